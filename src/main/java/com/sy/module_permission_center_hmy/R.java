package com.sy.module_permission_center_hmy;

public final class R {
  private R() {}

  public static final class color {
    public static int act_user_info_bg_color=2131099678;

    public static int act_user_info_recycler_bg_color=2131099679;

    public static int act_user_info_text_color=2131099680;

    public static int privacy_permission_dialog_bg_color=2131100724;

    public static int privacy_permission_dialog_text_color=2131100725;

    public static int privacy_permission_dialog_text_content_color=2131100726;

    public static int privacy_setting_bg_color=2131100727;

    public static int privacy_setting_bottom_bg_color=2131100728;

    public static int privacy_setting_bottom_context_color=2131100729;

    public static int privacy_setting_bottom_text_color=2131100730;

    public static int privacy_setting_text_color=2131100731;

    public static int privacy_setting_title_color=2131100732;

    public static int privacy_setting_viewLine_color=2131100733;

    private color() {}
  }

  public static final class drawable {
    public static int module_permission_icon_next=2131232742;

    public static int module_permission_shape_border=2131232743;

    public static int module_permission_shape_round4=2131232744;

    public static int module_permission_shape_round8=2131232745;

    public static int module_permission_shape_roundlrt6=2131232746;

    public static int module_permission_shape_userinfo_recycler_bg=2131232747;

    public static int module_permission_thumb=2131232748;

    public static int module_permission_track=2131232749;

    private drawable() {}
  }

  public static final class id {
    public static int groupUserInfo=2131362435;

    public static int imageView=2131362463;

    public static int myActionBar=2131363442;

    public static int rclAgreement=2131363611;

    public static int rclInfoList=2131363619;

    public static int rclPermissionManager=2131363621;

    public static int rclPrivacyManager=2131363622;

    public static int rclUserInfo=2131363625;

    public static int rvThirdManifest=2131363687;

    public static int stRecommend=2131364069;

    public static int textView=2131364139;

    public static int textView2=2131364140;

    public static int tvAgreementTitle=2131364226;

    public static int tvCancel=2131364233;

    public static int tvCompanyEmail=2131364237;

    public static int tvConfirm=2131364238;

    public static int tvContent=2131364239;

    public static int tvDescribe=2131364243;

    public static int tvDeviceInfo=2131364245;

    public static int tvEmptyTip=2131364249;

    public static int tvGoSetting=2131364263;

    public static int tvName=2131364276;

    public static int tvPermissionManagerTitle=2131364294;

    public static int tvSaveInfo=2131364303;

    public static int tvSwitch=2131364333;

    public static int tvTip=2131364337;

    public static int tvTitle=2131364344;

    public static int tvUsePermissionInfo=2131364348;

    public static int tvUserInfo=2131364350;

    public static int tvUserInfoTitle=2131364351;

    public static int viewLine1=2131365673;

    public static int viewLine2=2131365674;

    public static int viewLine3=2131365675;

    public static int viewLine4=2131365676;

    private id() {}
  }

  public static final class layout {
    public static int module_permission_activity_collection_info_list=2131560164;

    public static int module_permission_activity_collection_list=2131560165;

    public static int module_permission_activity_manager=2131560166;

    public static int module_permission_activity_personalad=2131560167;

    public static int module_permission_activity_setting=2131560168;

    public static int module_permission_activity_third_manifest=2131560169;

    public static int module_permission_activity_userinfo=2131560170;

    public static int module_permission_dialog_comon_tip=2131560171;

    public static int module_permission_dialog_permission_tip=2131560172;

    public static int module_permission_item_manager=2131560173;

    public static int module_permission_item_setting=2131560174;

    public static int module_permission_item_third_manifest=2131560175;

    public static int module_permission_item_userinfo=2131560176;

    private layout() {}
  }

  public static final class mipmap {
    public static int icon_shape_permission_white=2131755088;

    public static int module_permission_ic_location=2131755397;

    public static int module_permission_ic_storage=2131755398;

    public static int module_permission_icon_fh=2131755399;

    public static int module_permission_icon_line=2131755400;

    public static int module_permission_icon_shutdown_01=2131755401;

    private mipmap() {}
  }

  public static final class style {
    public static int BaseAppTheme=2132017443;

    public static int BaseFullScreenTheme=2132017458;

    public static int StyleBaseDialog=2132017685;

    public static int StyleBaseTranslucentDialog=2132017686;

    public static int StyleBaseTranslucentPassClickDialog=2132017687;

    public static int TranslucentAppTheme=2132018036;

    private style() {}
  }
}
