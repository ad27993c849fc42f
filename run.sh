#!/bin/bash
# Starts the app under Robolectric (the Android host here), with the stub server on loopback:
#   bash run.sh [activity class] [key=value ...] [--steps "click:tv_next;text:首页;..."]
# Screenshots of each step go to target/shots/ (see src/test/java/com/pelnotra/faxingf/StartApp.kt).
cd "$(dirname "$0")"
activity=""; extras=""; steps=""
while [ $# -gt 0 ]; do
  case "$1" in
    --steps) steps="$2"; shift ;;
    *=*) extras="${extras:+$extras;}$1" ;;
    *) activity="$1" ;;
  esac
  shift
done
rm -rf target/shots
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dapp.activity=$activity" "-Dapp.extras=$extras" "-Dapp.steps=$steps" "$@" | grep '^app:'
exit "${PIPESTATUS[0]}"
