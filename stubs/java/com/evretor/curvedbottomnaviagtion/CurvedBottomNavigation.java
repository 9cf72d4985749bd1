// Stand-in for the CurvedBottomNavigation library (not served here): a plain row of items; see README.
package com.evretor.curvedbottomnaviagtion;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bottom bar with one equal-width item per added Model, each its icon above its title. A tap
 * selects the item and hands its model to the click listener. The library's curve, animation and
 * badges are not drawn, and its layout attributes are not read.
 */
public class CurvedBottomNavigation extends LinearLayout {

    private Function1<? super Model, Unit> onClickMenuListener;

    public CurvedBottomNavigation(Context context) {
        this(context, null);
    }

    public CurvedBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int padding = dp(6);
        item.setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setContentDescription(model.title);
        item.addView(icon, new LayoutParams(dp(24), dp(24)));

        TextView title = new TextView(getContext());
        title.setText(model.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        item.setOnClickListener(v -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i) == v);
            }
            if (onClickMenuListener != null) {
                onClickMenuListener.invoke(model);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnClickMenuListener(Function1<? super Model, Unit> listener) {
        onClickMenuListener = listener;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * One item: the id handed back on a tap, its title and its icon drawable.
     */
    public static class Model {

        private final int id;
        private final String title;
        private final int icon;

        public Model(int id, String title, int icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
