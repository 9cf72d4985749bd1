package com.evretor.curvedbottomnaviagtion;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cbn_background = 2130903233;
        public static final int cbn_badgeBackgroundColor = 2130903234;
        public static final int cbn_badgeFont = 2130903235;
        public static final int cbn_badgeTextColor = 2130903236;
        public static final int cbn_curve_radius = 2130903237;
        public static final int cbn_fabColor = 2130903238;
        public static final int cbn_hasAnimation = 2130903239;
        public static final int cbn_height = 2130903240;
        public static final int cbn_iconColor = 2130903241;
        public static final int cbn_icon_size = 2130903242;
        public static final int cbn_rippleColor = 2130903243;
        public static final int cbn_selectedIconColor = 2130903244;
        public static final int cbn_selected_icon_size = 2130903245;
        public static final int cbn_shadowColor = 2130903246;
        public static final int cbn_titleColor = 2130903247;
        public static final int cbn_titleFont = 2130903248;
        public static final int cbn_titleTextSize = 2130903249;

        private attr() {
        }
    }

    public static final class id {
        public static final int badge_txt = 2131296388;
        public static final int fab_view = 2131296537;
        public static final int fl = 2131296550;
        public static final int icon_iv = 2131296591;
        public static final int title_txt = 2131297007;

        private id() {
        }
    }

    public static final class layout {
        public static final int bottom_navigation_item = 2131492905;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int CurvedBottomNavigationView_cbn_background = 0;
        public static final int CurvedBottomNavigationView_cbn_badgeBackgroundColor = 1;
        public static final int CurvedBottomNavigationView_cbn_badgeFont = 2;
        public static final int CurvedBottomNavigationView_cbn_badgeTextColor = 3;
        public static final int CurvedBottomNavigationView_cbn_curve_radius = 4;
        public static final int CurvedBottomNavigationView_cbn_fabColor = 5;
        public static final int CurvedBottomNavigationView_cbn_hasAnimation = 6;
        public static final int CurvedBottomNavigationView_cbn_height = 7;
        public static final int CurvedBottomNavigationView_cbn_iconColor = 8;
        public static final int CurvedBottomNavigationView_cbn_icon_size = 9;
        public static final int CurvedBottomNavigationView_cbn_rippleColor = 10;
        public static final int CurvedBottomNavigationView_cbn_selectedIconColor = 11;
        public static final int CurvedBottomNavigationView_cbn_selected_icon_size = 12;
        public static final int CurvedBottomNavigationView_cbn_shadowColor = 13;
        public static final int CurvedBottomNavigationView_cbn_titleColor = 14;
        public static final int CurvedBottomNavigationView_cbn_titleFont = 15;
        public static final int CurvedBottomNavigationView_cbn_titleTextSize = 16;
        public static final int[] CurvedBottomNavigationView = new int[]{
            2130903233, 2130903234, 2130903235, 2130903236, 2130903237,
            2130903238, 2130903239, 2130903240, 2130903241, 2130903242,
            2130903243, 2130903244, 2130903245, 2130903246, 2130903247,
            2130903248, 2130903249
        };

        private styleable() {
        }
    }
}
