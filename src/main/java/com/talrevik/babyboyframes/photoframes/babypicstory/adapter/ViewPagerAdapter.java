/*
 * Supplies five sticker tabs to a pager. Each position gets a StickerFragment built from a
 * hardcoded list of asset paths and the shared StickerListener, plus a title taken from string
 * resources. getCount fixes the tab count at 5, and both getItem and getPageTitle handle only
 * positions 0 through 4, returning null for any other position. The asset folder numbers do not
 * follow tab order: tab 0 reads c_5, tab 1 c_2, tab 2 c_1, tab 3 c_4 and tab 4 c_3.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem builds a tab's
 * list only when the manager holds no fragment for that tab yet. Across the five tabs there are 36
 * + 32 + 36 + 42 + 50 = 196 stickers.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.fragment.StickerFragment;
import com.talrevik.babyboyframes.photoframes.babypicstory.listener.StickerListener;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * This context is used only to resolve tab titles in getPageTitle and is held for the
     * adapter's whole lifetime.
     */
    private Context context;
    private int mPosition;
    /**
     * The listener is passed unchanged to every StickerFragment, so taps in all five tabs reach
     * the same object.
     */
    private StickerListener mStickerListener;

    /**
     * fm is handed to FragmentPagerAdapter, which adds and attaches the tab fragments through it.
     */
    public ViewPagerAdapter(FragmentManager fm, Context context, StickerListener stickerListener) {
        super(fm);
        this.context = context;
        this.mStickerListener = stickerListener;
    }

    /**
     * Builds a fresh path list and a fresh fragment on every call. Nothing is cached in this
     * class; any reuse of fragments comes from FragmentPagerAdapter.
     */
    @Override
    public Fragment getItem(int position) {
        // The fragment stays null for any position outside 0 to 4. getCount returning 5 keeps the
        // pager from requesting those positions.
        Fragment fragment = null;
        // Each case fills its own local list, so no two tabs share or change the same path list.
        switch (position) {
            case 0:
                // Tab 0 gets 36 paths, stickers/c_5/1.png through 36.png, added in numeric order,
                // which is the order the fragment receives them.
                List<String> sNature = new ArrayList<>();
                // Each path is relative to the app's assets folder, the form that
                // StickerAdapter.getBitmapFromAsset opens. A path that names no asset decodes to
                // null there, so any added entry needs a matching file.
                sNature.add("stickers/c_5/1.png");
                sNature.add("stickers/c_5/2.png");
                sNature.add("stickers/c_5/3.png");
                sNature.add("stickers/c_5/4.png");
                sNature.add("stickers/c_5/5.png");
                sNature.add("stickers/c_5/6.png");
                sNature.add("stickers/c_5/7.png");
                sNature.add("stickers/c_5/8.png");
                sNature.add("stickers/c_5/9.png");
                sNature.add("stickers/c_5/10.png");
                sNature.add("stickers/c_5/11.png");
                sNature.add("stickers/c_5/12.png");
                sNature.add("stickers/c_5/13.png");
                sNature.add("stickers/c_5/14.png");
                sNature.add("stickers/c_5/15.png");
                sNature.add("stickers/c_5/16.png");
                sNature.add("stickers/c_5/17.png");
                sNature.add("stickers/c_5/18.png");
                sNature.add("stickers/c_5/19.png");
                sNature.add("stickers/c_5/20.png");
                sNature.add("stickers/c_5/21.png");
                sNature.add("stickers/c_5/22.png");
                sNature.add("stickers/c_5/23.png");
                sNature.add("stickers/c_5/24.png");
                sNature.add("stickers/c_5/25.png");
                sNature.add("stickers/c_5/26.png");
                sNature.add("stickers/c_5/27.png");
                sNature.add("stickers/c_5/28.png");
                sNature.add("stickers/c_5/29.png");
                sNature.add("stickers/c_5/30.png");
                sNature.add("stickers/c_5/31.png");
                sNature.add("stickers/c_5/32.png");
                sNature.add("stickers/c_5/33.png");
                sNature.add("stickers/c_5/34.png");
                sNature.add("stickers/c_5/35.png");
                sNature.add("stickers/c_5/36.png");

                // The position is passed with the list and the listener; here it equals the case
                // number, 0.
                fragment = new StickerFragment(mStickerListener, sNature, position);
                break;

            case 1:
                // Tab 1 gets 32 paths from stickers/c_2, numbered 1 to 32, four fewer than tabs 0
                // and 2.
                List<String> sOther = new ArrayList<>();
                sOther.add("stickers/c_2/1.png");
                sOther.add("stickers/c_2/2.png");
                sOther.add("stickers/c_2/3.png");
                sOther.add("stickers/c_2/4.png");
                sOther.add("stickers/c_2/5.png");
                sOther.add("stickers/c_2/6.png");
                sOther.add("stickers/c_2/7.png");
                sOther.add("stickers/c_2/8.png");
                sOther.add("stickers/c_2/9.png");
                sOther.add("stickers/c_2/10.png");
                sOther.add("stickers/c_2/11.png");
                sOther.add("stickers/c_2/12.png");
                sOther.add("stickers/c_2/13.png");
                sOther.add("stickers/c_2/14.png");
                sOther.add("stickers/c_2/15.png");
                sOther.add("stickers/c_2/16.png");
                sOther.add("stickers/c_2/17.png");
                sOther.add("stickers/c_2/18.png");
                sOther.add("stickers/c_2/19.png");
                sOther.add("stickers/c_2/20.png");
                sOther.add("stickers/c_2/21.png");
                sOther.add("stickers/c_2/22.png");
                sOther.add("stickers/c_2/23.png");
                sOther.add("stickers/c_2/24.png");
                sOther.add("stickers/c_2/25.png");
                sOther.add("stickers/c_2/26.png");
                sOther.add("stickers/c_2/27.png");
                sOther.add("stickers/c_2/28.png");
                sOther.add("stickers/c_2/29.png");
                sOther.add("stickers/c_2/30.png");
                sOther.add("stickers/c_2/31.png");
                sOther.add("stickers/c_2/32.png");

                // The shared listener is passed again, with position 1.
                fragment = new StickerFragment(mStickerListener, sOther, position);
                break;

            case 2:
                // Tab 2 gets 36 paths from stickers/c_1, numbered 1 to 36, even though it is the
                // third tab.
                List<String> sFlower = new ArrayList<>();
                sFlower.add("stickers/c_1/1.png");
                sFlower.add("stickers/c_1/2.png");
                sFlower.add("stickers/c_1/3.png");
                sFlower.add("stickers/c_1/4.png");
                sFlower.add("stickers/c_1/5.png");
                sFlower.add("stickers/c_1/6.png");
                sFlower.add("stickers/c_1/7.png");
                sFlower.add("stickers/c_1/8.png");
                sFlower.add("stickers/c_1/9.png");
                sFlower.add("stickers/c_1/10.png");
                sFlower.add("stickers/c_1/11.png");
                sFlower.add("stickers/c_1/12.png");
                sFlower.add("stickers/c_1/13.png");
                sFlower.add("stickers/c_1/14.png");
                sFlower.add("stickers/c_1/15.png");
                sFlower.add("stickers/c_1/16.png");
                sFlower.add("stickers/c_1/17.png");
                sFlower.add("stickers/c_1/18.png");
                sFlower.add("stickers/c_1/19.png");
                sFlower.add("stickers/c_1/20.png");
                sFlower.add("stickers/c_1/21.png");
                sFlower.add("stickers/c_1/22.png");
                sFlower.add("stickers/c_1/23.png");
                sFlower.add("stickers/c_1/24.png");
                sFlower.add("stickers/c_1/25.png");
                sFlower.add("stickers/c_1/26.png");
                sFlower.add("stickers/c_1/27.png");
                sFlower.add("stickers/c_1/28.png");
                sFlower.add("stickers/c_1/29.png");
                sFlower.add("stickers/c_1/30.png");
                sFlower.add("stickers/c_1/31.png");
                sFlower.add("stickers/c_1/32.png");
                sFlower.add("stickers/c_1/33.png");
                sFlower.add("stickers/c_1/34.png");
                sFlower.add("stickers/c_1/35.png");
                sFlower.add("stickers/c_1/36.png");

                // The shared listener is passed again, with position 2.
                fragment = new StickerFragment(mStickerListener, sFlower, position);
                break;

            case 3:
                // Tab 3 gets 42 paths from stickers/c_4, numbered 1 to 42.
                List<String> sFashion = new ArrayList<>();
                sFashion.add("stickers/c_4/1.png");
                sFashion.add("stickers/c_4/2.png");
                sFashion.add("stickers/c_4/3.png");
                sFashion.add("stickers/c_4/4.png");
                sFashion.add("stickers/c_4/5.png");
                sFashion.add("stickers/c_4/6.png");
                sFashion.add("stickers/c_4/7.png");
                sFashion.add("stickers/c_4/8.png");
                sFashion.add("stickers/c_4/9.png");
                sFashion.add("stickers/c_4/10.png");
                sFashion.add("stickers/c_4/11.png");
                sFashion.add("stickers/c_4/12.png");
                sFashion.add("stickers/c_4/13.png");
                sFashion.add("stickers/c_4/14.png");
                sFashion.add("stickers/c_4/15.png");
                sFashion.add("stickers/c_4/16.png");
                sFashion.add("stickers/c_4/17.png");
                sFashion.add("stickers/c_4/18.png");
                sFashion.add("stickers/c_4/19.png");
                sFashion.add("stickers/c_4/20.png");
                sFashion.add("stickers/c_4/21.png");
                sFashion.add("stickers/c_4/22.png");
                sFashion.add("stickers/c_4/23.png");
                sFashion.add("stickers/c_4/24.png");
                sFashion.add("stickers/c_4/25.png");
                sFashion.add("stickers/c_4/26.png");
                sFashion.add("stickers/c_4/27.png");
                sFashion.add("stickers/c_4/28.png");
                sFashion.add("stickers/c_4/29.png");
                sFashion.add("stickers/c_4/30.png");
                sFashion.add("stickers/c_4/31.png");
                sFashion.add("stickers/c_4/32.png");
                sFashion.add("stickers/c_4/33.png");
                sFashion.add("stickers/c_4/34.png");
                sFashion.add("stickers/c_4/35.png");
                sFashion.add("stickers/c_4/36.png");
                sFashion.add("stickers/c_4/37.png");
                sFashion.add("stickers/c_4/38.png");
                sFashion.add("stickers/c_4/39.png");
                sFashion.add("stickers/c_4/40.png");
                sFashion.add("stickers/c_4/41.png");
                sFashion.add("stickers/c_4/42.png");

                // The shared listener is passed again, with position 3.
                fragment = new StickerFragment(mStickerListener, sFashion, position);
                break;

            case 4:

                // Tab 4 has the largest list: 50 paths from stickers/c_3, numbered 1 to 50.
                List<String> sAnimal = new ArrayList<>();
                sAnimal.add("stickers/c_3/1.png");
                sAnimal.add("stickers/c_3/2.png");
                sAnimal.add("stickers/c_3/3.png");
                sAnimal.add("stickers/c_3/4.png");
                sAnimal.add("stickers/c_3/5.png");
                sAnimal.add("stickers/c_3/6.png");
                sAnimal.add("stickers/c_3/7.png");
                sAnimal.add("stickers/c_3/8.png");
                sAnimal.add("stickers/c_3/9.png");
                sAnimal.add("stickers/c_3/10.png");
                sAnimal.add("stickers/c_3/11.png");
                sAnimal.add("stickers/c_3/12.png");
                sAnimal.add("stickers/c_3/13.png");
                sAnimal.add("stickers/c_3/14.png");
                sAnimal.add("stickers/c_3/15.png");
                sAnimal.add("stickers/c_3/16.png");
                sAnimal.add("stickers/c_3/17.png");
                sAnimal.add("stickers/c_3/18.png");
                sAnimal.add("stickers/c_3/19.png");
                sAnimal.add("stickers/c_3/20.png");
                sAnimal.add("stickers/c_3/21.png");
                sAnimal.add("stickers/c_3/22.png");
                sAnimal.add("stickers/c_3/23.png");
                sAnimal.add("stickers/c_3/24.png");
                sAnimal.add("stickers/c_3/25.png");
                sAnimal.add("stickers/c_3/26.png");
                sAnimal.add("stickers/c_3/27.png");
                sAnimal.add("stickers/c_3/28.png");
                sAnimal.add("stickers/c_3/29.png");
                sAnimal.add("stickers/c_3/30.png");
                sAnimal.add("stickers/c_3/31.png");
                sAnimal.add("stickers/c_3/32.png");
                sAnimal.add("stickers/c_3/33.png");
                sAnimal.add("stickers/c_3/34.png");
                sAnimal.add("stickers/c_3/35.png");
                sAnimal.add("stickers/c_3/36.png");
                sAnimal.add("stickers/c_3/37.png");
                sAnimal.add("stickers/c_3/38.png");
                sAnimal.add("stickers/c_3/39.png");
                sAnimal.add("stickers/c_3/40.png");
                sAnimal.add("stickers/c_3/41.png");
                sAnimal.add("stickers/c_3/42.png");
                sAnimal.add("stickers/c_3/43.png");
                sAnimal.add("stickers/c_3/44.png");
                sAnimal.add("stickers/c_3/45.png");
                sAnimal.add("stickers/c_3/46.png");
                sAnimal.add("stickers/c_3/47.png");
                sAnimal.add("stickers/c_3/48.png");
                sAnimal.add("stickers/c_3/49.png");
                sAnimal.add("stickers/c_3/50.png");

                // The shared listener is passed again, with position 4, the last tab getCount
                // allows.
                fragment = new StickerFragment(mStickerListener, sAnimal, position);
                break;
        }
        // The result is null only when no case matched.
        return fragment;
    }

    /**
     * Titles come from five string resources in the same order as getItem's cases, so the tab
     * showing c_5 stickers is titled sticker_title_1 and the tab showing c_3 stickers is titled
     * sticker_title_5.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        // The title stays null for any position other than 0 to 4.
        CharSequence title = null;
        if (position == 0) {
            // This is position 0, paired with the c_5 list from getItem case 0.
            title = context.getString(R.string.sticker_title_1);
        } else if (position == 1) {
            // This is position 1, paired with the c_2 list.
            title = context.getString(R.string.sticker_title_2);
        } else if (position == 2) {
            // This is position 2, paired with the c_1 list.
            title = context.getString(R.string.sticker_title_3);
        } else if (position == 3) {
            // This is position 3, paired with the c_4 list.
            title = context.getString(R.string.sticker_title_4);
        } else if (position == 4) {
            // This is position 4, paired with the c_3 list.
            title = context.getString(R.string.sticker_title_5);
        }
        return title;
    }

    /**
     * This count must match the cases in getItem and getPageTitle. Raising it to 6 without adding
     * a case 5 would make getItem return null and leave the sixth title null.
     */
    @Override
    public int getCount() {
        return 5;
    }
}
