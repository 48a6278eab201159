package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131951910;

        public static final int TextAppearance_Compat_Notification_Info = 2131951911;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131951913;

        public static final int TextAppearance_Compat_Notification_Time = 2131951916;

        public static final int TextAppearance_Compat_Notification_Title = 2131951918;

        public static final int Widget_Compat_NotificationActionContainer = 2131952085;

        public static final int Widget_Compat_NotificationActionText = 2131952086;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131886248;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131558552;

        public static final int notification_action_tombstone = 2131558553;

        public static final int notification_template_custom_big = 2131558560;

        public static final int notification_template_icon_group = 2131558561;

        public static final int notification_template_part_chronometer = 2131558565;

        public static final int notification_template_part_time = 2131558566;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131427343;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131361867;

        public static final int action_divider = 2131361869;

        public static final int action_image = 2131361870;

        public static final int action_text = 2131361876;

        public static final int actions = 2131361877;

        public static final int async = 2131361891;

        public static final int blocking = 2131361896;

        public static final int chronometer = 2131361934;

        public static final int dataBinding = 2131361947;

        public static final int forever = 2131362007;

        public static final int icon = 2131362023;

        public static final int icon_group = 2131362024;

        public static final int info = 2131362049;

        public static final int italic = 2131362059;

        public static final int line1 = 2131362089;

        public static final int line3 = 2131362090;

        public static final int normal = 2131362151;

        public static final int notification_background = 2131362155;

        public static final int notification_main_column = 2131362156;

        public static final int notification_main_column_container = 2131362157;

        public static final int right_icon = 2131362181;

        public static final int right_side = 2131362182;

        public static final int text = 2131362276;

        public static final int text2 = 2131362277;

        public static final int time = 2131362291;

        public static final int title = 2131362293;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231275;

        public static final int notification_bg = 2131231276;

        public static final int notification_bg_low = 2131231277;

        public static final int notification_bg_low_normal = 2131231278;

        public static final int notification_bg_low_pressed = 2131231279;

        public static final int notification_bg_normal = 2131231280;

        public static final int notification_bg_normal_pressed = 2131231281;

        public static final int notification_icon_background = 2131231282;

        public static final int notification_template_icon_bg = 2131231283;

        public static final int notification_template_icon_low_bg = 2131231284;

        public static final int notification_tile_bg = 2131231285;

        public static final int notify_panel_notification_icon_bg = 2131231286;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131166022;

        public static final int compat_button_inset_vertical_material = 2131166023;

        public static final int compat_button_padding_horizontal_material = 2131166024;

        public static final int compat_button_padding_vertical_material = 2131166025;

        public static final int compat_control_corner_material = 2131166026;

        public static final int notification_action_icon_size = 2131166165;

        public static final int notification_action_text_size = 2131166166;

        public static final int notification_big_circle_margin = 2131166167;

        public static final int notification_content_margin_start = 2131166168;

        public static final int notification_large_icon_height = 2131166169;

        public static final int notification_large_icon_width = 2131166170;

        public static final int notification_main_column_padding_top = 2131166171;

        public static final int notification_media_narrow_margin = 2131166172;

        public static final int notification_right_icon_size = 2131166173;

        public static final int notification_right_side_padding_top = 2131166174;

        public static final int notification_small_icon_background_padding = 2131166175;

        public static final int notification_small_icon_size_as_large = 2131166176;

        public static final int notification_subtext_size = 2131166177;

        public static final int notification_top_pad = 2131166178;

        public static final int notification_top_pad_large_text = 2131166179;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099832;

        public static final int notification_icon_bg_color = 2131099833;

        public static final int ripple_material_light = 2131099848;

        public static final int secondary_text_default_material_light = 2131099850;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968871;

        public static final int fontProviderAuthority = 2130968873;

        public static final int fontProviderCerts = 2130968874;

        public static final int fontProviderFetchStrategy = 2130968875;

        public static final int fontProviderFetchTimeout = 2130968876;

        public static final int fontProviderPackage = 2130968877;

        public static final int fontProviderQuery = 2130968878;

        public static final int fontStyle = 2130968879;

        public static final int fontWeight = 2130968881;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878};

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968871, 2130968879, 2130968880, 2130968881, 2130969297};

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;
    }
}
