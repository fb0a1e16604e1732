package com.adyen.checkout.core;

public final class R {

  private R() {}

  public static final class attr {

    public static final int font = 0x7f04012e;

    public static final int fontProviderAuthority = 0x7f040130;

    public static final int fontProviderCerts = 0x7f040131;

    public static final int fontProviderFetchStrategy = 0x7f040132;

    public static final int fontProviderFetchTimeout = 0x7f040133;

    public static final int fontProviderPackage = 0x7f040134;

    public static final int fontProviderQuery = 0x7f040135;

    public static final int fontStyle = 0x7f040136;

    public static final int fontWeight = 0x7f040138;

    private attr() {}
  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    private bool() {}
  }

  public static final class color {

    public static final int notification_action_color_filter = 0x7f06015f;

    public static final int notification_icon_bg_color = 0x7f060160;

    public static final int ripple_material_light = 0x7f060193;

    public static final int secondary_text_default_material_light = 0x7f06019a;

    private color() {}
  }

  public static final class dimen {

    public static final int compat_button_inset_horizontal_material = 0x7f0700fc;

    public static final int compat_button_inset_vertical_material = 0x7f0700fd;

    public static final int compat_button_padding_horizontal_material = 0x7f0700fe;

    public static final int compat_button_padding_vertical_material = 0x7f0700ff;

    public static final int compat_control_corner_material = 0x7f070100;

    public static final int notification_action_icon_size = 0x7f0702c3;

    public static final int notification_action_text_size = 0x7f0702c4;

    public static final int notification_big_circle_margin = 0x7f0702c5;

    public static final int notification_content_margin_start = 0x7f0702c6;

    public static final int notification_large_icon_height = 0x7f0702c7;

    public static final int notification_large_icon_width = 0x7f0702c8;

    public static final int notification_main_column_padding_top = 0x7f0702c9;

    public static final int notification_media_narrow_margin = 0x7f0702ca;

    public static final int notification_right_icon_size = 0x7f0702cb;

    public static final int notification_right_side_padding_top = 0x7f0702cc;

    public static final int notification_small_icon_background_padding = 0x7f0702cd;

    public static final int notification_small_icon_size_as_large = 0x7f0702ce;

    public static final int notification_subtext_size = 0x7f0702cf;

    public static final int notification_top_pad = 0x7f0702d0;

    public static final int notification_top_pad_large_text = 0x7f0702d1;

    private dimen() {}
  }

  public static final class drawable {

    public static final int notification_action_background = 0x7f0801f6;

    public static final int notification_bg = 0x7f0801f7;

    public static final int notification_bg_low = 0x7f0801f8;

    public static final int notification_bg_low_normal = 0x7f0801f9;

    public static final int notification_bg_low_pressed = 0x7f0801fa;

    public static final int notification_bg_normal = 0x7f0801fb;

    public static final int notification_bg_normal_pressed = 0x7f0801fc;

    public static final int notification_icon_background = 0x7f0801fd;

    public static final int notification_template_icon_bg = 0x7f0801fe;

    public static final int notification_template_icon_low_bg = 0x7f0801ff;

    public static final int notification_tile_bg = 0x7f080200;

    public static final int notify_panel_notification_icon_bg = 0x7f080201;

    private drawable() {}
  }

  public static final class id {

    public static final int action_container = 0x7f0a0033;

    public static final int action_divider = 0x7f0a0035;

    public static final int action_image = 0x7f0a0036;

    public static final int action_text = 0x7f0a003c;

    public static final int actions = 0x7f0a003d;

    public static final int async = 0x7f0a0058;

    public static final int blocking = 0x7f0a0076;

    public static final int chronometer = 0x7f0a011a;

    public static final int forever = 0x7f0a021b;

    public static final int icon = 0x7f0a0243;

    public static final int icon_group = 0x7f0a0244;

    public static final int info = 0x7f0a0258;

    public static final int italic = 0x7f0a0264;

    public static final int line1 = 0x7f0a0292;

    public static final int line3 = 0x7f0a0293;

    public static final int normal = 0x7f0a0322;

    public static final int notification_background = 0x7f0a0323;

    public static final int notification_main_column = 0x7f0a0324;

    public static final int notification_main_column_container = 0x7f0a0325;

    public static final int right_icon = 0x7f0a039f;

    public static final int right_side = 0x7f0a03a0;

    public static final int text = 0x7f0a043e;

    public static final int text2 = 0x7f0a043f;

    public static final int time = 0x7f0a0472;

    public static final int title = 0x7f0a0475;

    private id() {}
  }

  public static final class integer {

    public static final int status_bar_notification_info_maxnum = 0x7f0b0014;

    private integer() {}
  }

  public static final class layout {

    public static final int notification_action = 0x7f0d00fe;

    public static final int notification_action_tombstone = 0x7f0d00ff;

    public static final int notification_template_custom_big = 0x7f0d0106;

    public static final int notification_template_icon_group = 0x7f0d0107;

    public static final int notification_template_part_chronometer = 0x7f0d010b;

    public static final int notification_template_part_time = 0x7f0d010c;

    private layout() {}
  }

  public static final class string {

    public static final int status_bar_notification_info_overflow = 0x7f1203f3;

    private string() {}
  }

  public static final class style {

    public static final int TextAppearance_Compat_Notification = 0x7f1301d6;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f1301d7;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1301d9;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f1301dc;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f1301de;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f130301;

    public static final int Widget_Compat_NotificationActionText = 0x7f130302;

    private style() {}
  }

  public static final class styleable {

    public static final int FontFamilyFont_android_font = 0x00000000;

    public static final int FontFamilyFont_android_fontStyle = 0x00000002;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static final int FontFamilyFont_android_fontWeight = 0x00000001;

    public static final int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static final int FontFamilyFont_font = 0x00000005;

    public static final int FontFamilyFont_fontStyle = 0x00000006;

    public static final int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static final int FontFamilyFont_fontWeight = 0x00000008;

    public static final int FontFamilyFont_ttcIndex = 0x00000009;

    public static final int FontFamily_fontProviderAuthority = 0x00000000;

    public static final int FontFamily_fontProviderCerts = 0x00000001;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;

    public static final int FontFamily_fontProviderPackage = 0x00000004;

    public static final int FontFamily_fontProviderQuery = 0x00000005;

    public static final int[] FontFamily = {
      0x7f040130, 0x7f040131, 0x7f040132, 0x7f040133, 0x7f040134, 0x7f040135
    };

    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f04012e, 0x7f040136, 0x7f040137,
      0x7f040138, 0x7f0402e8
    };

    private styleable() {}
  }
}
