package com.talrevik.babyboyframes.photoframes.babypicstory.listener;

/**
 * Receives the asset path of a tapped sticker, such as "stickers/c_5/1.png".
 */
public interface StickerListener {
    void onStickerClick(String name);
}
