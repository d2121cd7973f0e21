package com.smart.adapter;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int lh_indicator_mode = 2130969364;
        public static final int lh_indicator_radius = 2130969365;
        public static final int lh_indicator_scrollWithViewPager2 = 2130969366;
        public static final int lh_indicator_selectColor = 2130969367;
        public static final int lh_indicator_space = 2130969368;
        public static final int lh_indicator_strokeWidth = 2130969369;
        public static final int lh_indicator_unselectColor = 2130969370;
        public static final int line_indicator_scrollWithViewPager2 = 2130969384;
        public static final int line_indicator_selectColor = 2130969385;
        public static final int line_indicator_space = 2130969386;
        public static final int line_indicator_unselectColor = 2130969387;

        private attr() {
        }
    }


    public static final class color {
        public static final int default_indicator_selcolor = 2131099927;
        public static final int default_indicator_unselcolor = 2131099928;
        public static final int default_indicator_unselcolor_line = 2131099929;

        private color() {
        }
    }


    public static final class dimen {
        public static final int default_bottom_margin = 2131165407;
        public static final int default_bottom_margin_line = 2131165408;
        public static final int default_line_indicator_height = 2131165410;
        public static final int default_radius = 2131165411;
        public static final int default_space = 2131165412;
        public static final int default_space_line = 2131165413;
        public static final int default_stroke_width = 2131165414;

        private dimen() {
        }
    }


    public static final class id {
        public static final int fill = 2131362316;
        public static final int stroke = 2131363222;

        private id() {
        }
    }


    public static final class styleable {
        public static final int[] CircleIndicator = new int[]{
                 R.attr.lh_indicator_mode,
                 R.attr.lh_indicator_radius,
                 R.attr.lh_indicator_scrollWithViewPager2,
                 R.attr.lh_indicator_selectColor,
                 R.attr.lh_indicator_space,
                 R.attr.lh_indicator_strokeWidth,
                 R.attr.lh_indicator_unselectColor
        };
        public static final int CircleIndicator_lh_indicator_mode = 0;
        public static final int CircleIndicator_lh_indicator_radius = 1;
        public static final int CircleIndicator_lh_indicator_scrollWithViewPager2 = 2;
        public static final int CircleIndicator_lh_indicator_selectColor = 3;
        public static final int CircleIndicator_lh_indicator_space = 4;
        public static final int CircleIndicator_lh_indicator_strokeWidth = 5;
        public static final int CircleIndicator_lh_indicator_unselectColor = 6;
        public static final int[] LineIndicator = new int[]{
                 R.attr.line_indicator_scrollWithViewPager2,
                 R.attr.line_indicator_selectColor,
                 R.attr.line_indicator_space,
                 R.attr.line_indicator_unselectColor
        };
        public static final int LineIndicator_line_indicator_scrollWithViewPager2 = 0;
        public static final int LineIndicator_line_indicator_selectColor = 1;
        public static final int LineIndicator_line_indicator_space = 2;
        public static final int LineIndicator_line_indicator_unselectColor = 3;

        private styleable() {
        }
    }

}
