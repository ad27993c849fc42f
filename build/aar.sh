#!/bin/bash
# Build step run by Maven at generate-sources (see pom.xml):
# 1. copies the sources (src/main/java and stubs/) to target/src, leaving out the files the pom's
#    build.excluded list names (files that do not compile yet);
# 2. unpacks the AARs that Maven copied to target/aars: classes onto the class path (target/classes),
#    resources for aapt, which writes R for the app, every module and AAR package, and target/resources.ap_.
set -e
T=target; rm -rf $T/aar $T/generated-sources/r $T/src; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/src
cp -r src/main/java/. $T/src/; [ -d stubs ] && cp -r stubs/. $T/src/
for x in $EXCLUDED; do rm -rf "$T/src/$x"; done
S=(); P=(com.zaltabex.module_host com.zaltabex.module_faxing_pqh com.garrarex.module_image_pinjie_hmy com.sy.module_image_matting_hmy
  com.zaltabex.module_user com.sy.module_onekey_puzzle_hmy com.zenvatro.module_play_video com.zaltabex.libbasecoreui
  com.zaltabex.lib_pictureselect com.xinlan.imageeditlibrarys com.dordevio.beautifylib com.zaltabex.moduledev
  android.support.v7.recyclerview)  # recyclerview-swipe's support RecyclerView reads this R's styleable at run time
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  # the old support library (which ARouter still names) brings classes only: its resources clash with androidx
  if [ -d $d/res ] && [[ $pkg != android.support.* ]]; then
    # aapt1 reads <item type="id"> only, and refuses a format on android: attributes in a styleable
    [ -f $d/res/values/values.xml ] && sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' $d/res/values/values.xml
    # aapt1 reads the layouts one by one: an @id made by a later layout (material 1.4) is created where it is used
    find $d/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S+=(-S $d/res)
  fi
  [[ $pkg == android.support.* ]] || P+=($pkg)
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -A src/main/assets --extra-packages $(IFS=:; echo "${P[*]}") -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
