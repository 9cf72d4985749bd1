package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The sticker_view container of activity_frame_editor. It is a plain FrameLayout: the editor
 * places its photo and stickers in other containers, so this view only has to inflate, which is
 * why it has only the constructor LayoutInflater calls.
 */
public class StickerView extends FrameLayout {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
