package com.sy.module_ad_switch_manager;

public final class R {
  private R() {}

  public static final class drawable {
    public static int adsm_icon_close=2131231386;

    public static int lib_ad_tool_ic_cancel=2131232662;

    public static int shape_btn_gradient1=2131233035;

    public static int shape_btn_gradient2=2131233036;

    public static int shape_popup_dialog_bg=2131233049;

    private drawable() {}
  }

  public static final class id {
    public static int constraintLayout=2131362205;

    public static int container=2131362208;

    public static int ivClose=2131362540;

    public static int tvAd=2131364225;

    public static int tvCancel=2131364233;

    public static int tvTitle=2131364344;

    public static int tvVip=2131364357;

    private id() {}
  }

  public static final class layout {
    public static int dialog_incentive_mode_tip=2131559781;

    public static int dialog_popup_config=2131559787;

    private layout() {}
  }

  public static final class mipmap {
    public static int adsm_bg_tc=2131755022;

    private mipmap() {}
  }

  public static final class style {
    public static int StylePopupDialog=2132017688;

    private style() {}
  }
}
