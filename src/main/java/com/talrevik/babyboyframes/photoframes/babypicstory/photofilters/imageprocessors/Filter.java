package com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

/**
 * A named photo filter: a chain of per-pixel operations applied in order. A filter without
 * operations leaves the image as it is. The operations are the static factories below; each
 * works on one ARGB pixel and keeps its alpha.
 */
public class Filter {
    private final String name;
    private final List<Operation> operations;

    /**
     * One step of a filter. distance is the pixel's distance from the image centre, 0 at the
     * centre and 1 at the corners; only the vignette reads it.
     */
    public interface Operation {
        int applyToPixel(int argb, float distance);
    }

    public Filter(String name, Operation... operations) {
        this.name = name;
        this.operations = Arrays.asList(operations);
    }

    public String getName() {
        return name;
    }

    /**
     * Applies every operation in order to one pixel.
     */
    public int applyToPixel(int argb, float distance) {
        for (Operation operation : operations) {
            argb = operation.applyToPixel(argb, distance);
        }
        return argb;
    }

    /**
     * Filters the image in place when it is a mutable ARGB_8888 bitmap, otherwise a mutable copy
     * of it, and returns the filtered bitmap. With no operations the input is returned untouched.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null || operations.isEmpty()) {
            return inputImage;
        }
        Bitmap image = inputImage;
        if (!image.isMutable() || image.getConfig() != Bitmap.Config.ARGB_8888) {
            image = inputImage.copy(Bitmap.Config.ARGB_8888, true);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        float centreX = (width - 1) / 2f;
        float centreY = (height - 1) / 2f;
        float maxDistance = (float) Math.sqrt(centreX * centreX + centreY * centreY);
        if (maxDistance == 0f) {
            maxDistance = 1f;
        }
        for (int y = 0; y < height; y++) {
            float dy = y - centreY;
            for (int x = 0; x < width; x++) {
                float dx = x - centreX;
                float distance = (float) Math.sqrt(dx * dx + dy * dy) / maxDistance;
                int i = y * width + x;
                pixels[i] = applyToPixel(pixels[i], distance);
            }
        }
        image.setPixels(pixels, 0, width, 0, 0, width, height);
        return image;
    }

    // ----- Operations -----

    /**
     * Adds amount (-255..255) to each colour channel.
     */
    public static Operation brightness(int amount) {
        return (argb, distance) -> perChannel(argb, c -> c + amount);
    }

    /**
     * Stretches each channel away from mid-grey (128) by factor; above 1 adds contrast.
     */
    public static Operation contrast(float factor) {
        return (argb, distance) -> perChannel(argb, c -> Math.round((c - 128) * factor + 128));
    }

    /**
     * Moves each channel away from the pixel's luminance by factor: 0 gives grey, 1 keeps the
     * colour, above 1 strengthens it.
     */
    public static Operation saturation(float factor) {
        return (argb, distance) -> {
            float luminance = luminance(argb);
            return perChannel(argb, c -> Math.round(luminance + (c - luminance) * factor));
        };
    }

    /**
     * A tone curve per channel: out = 255 * (in / 255) ^ (1 / gamma). A gamma above 1 lifts the
     * channel's mid-tones, below 1 darkens them; black and white stay.
     */
    public static Operation curves(float gammaRed, float gammaGreen, float gammaBlue) {
        int[] red = gammaTable(gammaRed);
        int[] green = gammaTable(gammaGreen);
        int[] blue = gammaTable(gammaBlue);
        return (argb, distance) -> (argb & 0xFF000000)
                | (red[(argb >> 16) & 0xFF] << 16)
                | (green[(argb >> 8) & 0xFF] << 8)
                | blue[argb & 0xFF];
    }

    /**
     * Blends each channel towards the tint colour's channel by amount (0..1).
     */
    public static Operation tint(int tintColor, float amount) {
        int tintRed = (tintColor >> 16) & 0xFF;
        int tintGreen = (tintColor >> 8) & 0xFF;
        int tintBlue = tintColor & 0xFF;
        return (argb, distance) -> rgb(argb,
                Math.round(red(argb) + (tintRed - red(argb)) * amount),
                Math.round(green(argb) + (tintGreen - green(argb)) * amount),
                Math.round(blue(argb) + (tintBlue - blue(argb)) * amount));
    }

    /**
     * Lifts the black point to black (0..255) and scales the rest, for a faded, matte look.
     */
    public static Operation fade(int black) {
        return (argb, distance) -> perChannel(argb, c -> black + Math.round(c * (255 - black) / 255f));
    }

    /**
     * Darkens towards the corners: each channel is multiplied by 1 - strength * distance².
     */
    public static Operation vignette(float strength) {
        return (argb, distance) -> {
            float factor = 1f - strength * distance * distance;
            return perChannel(argb, c -> Math.round(c * factor));
        };
    }

    // ----- Pixel helpers -----

    private interface ChannelFunction {
        int apply(int channel);
    }

    private static int perChannel(int argb, ChannelFunction function) {
        return rgb(argb, function.apply(red(argb)), function.apply(green(argb)), function.apply(blue(argb)));
    }

    /**
     * The pixel with argb's alpha and the given channels, each clamped to 0..255.
     */
    static int rgb(int argb, int red, int green, int blue) {
        return (argb & 0xFF000000) | (clamp(red) << 16) | (clamp(green) << 8) | clamp(blue);
    }

    static int clamp(int channel) {
        return channel < 0 ? 0 : Math.min(channel, 255);
    }

    private static int red(int argb) {
        return (argb >> 16) & 0xFF;
    }

    private static int green(int argb) {
        return (argb >> 8) & 0xFF;
    }

    private static int blue(int argb) {
        return argb & 0xFF;
    }

    private static float luminance(int argb) {
        return 0.299f * red(argb) + 0.587f * green(argb) + 0.114f * blue(argb);
    }

    private static int[] gammaTable(float gamma) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = clamp(Math.round(255f * (float) Math.pow(i / 255f, 1f / gamma)));
        }
        return table;
    }
}
