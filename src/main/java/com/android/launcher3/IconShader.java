package com.android.launcher3;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The pixel shader an icon pack may ship as xml/shader. It is a list of steps of the form
 * {@code <exec t="OA" m="W" v="IA"/>}, run in order over three images of float channels
 * (alpha, red, green, blue, each 0 to 255): I, the icon as drawn (read only); B, a scratch
 * buffer; and O, the output that becomes the icon.
 * <ul>
 * <li>t, the target: the image (B or O) and the channel (A, R, G or B);</li>
 * <li>m, the mode: W write, M multiply, D divide, A add, S subtract;</li>
 * <li>v, the operand: an image (I, B or O) followed by a channel (A, R, G, B), by I for each
 * pixel's intensity, or by H for the brightness of the whole image; or a plain number.</li>
 * </ul>
 * The launcher runs the steps (see IconPackRepository.getIcon); this class reads them and
 * computes the intensity values they refer to.
 */
public final class IconShader {
    private static final String TAG = "IconShader";

    /** Image numbers: the source icon, the buffer and the result. */
    public static final int IMAGE_SOURCE = 0;
    public static final int IMAGE_BUFFER = 1;
    public static final int IMAGE_RESULT = 2;

    /** Operand kinds: one value for a whole image, one value per pixel, a channel, a number. */
    public static final int SOURCE_GLOBAL = 0;
    public static final int SOURCE_PER_PIXEL = 1;
    public static final int SOURCE_CHANNEL = 2;
    public static final int SOURCE_VALUE = 3;

    private IconShader() {
    }

    /** A parsed shader: its steps, and which images and values running them needs. */
    public static final class ShaderConfig {
        public final Requirements requirements;
        public final List<Instruction> instructions;

        public ShaderConfig(Requirements requirements, List<Instruction> instructions) {
            this.requirements = requirements;
            this.instructions = instructions;
        }
    }

    /** What a shader's steps use, so that only the arrays they need are made. */
    public static final class Requirements {
        /** Some step reads or writes the buffer image. */
        public boolean usesBuffer;
        /** Some step reads the per-pixel intensity of the source image. */
        public boolean usesSourceValues;
        /** Some step reads the per-pixel intensity of the buffer. */
        public boolean usesBufferValues;
        /** Some step reads the per-pixel intensity of the result. */
        public boolean usesResultValues;
    }

    /**
     * One step. operation: 0 none (the step is skipped), 1 write, 2 multiply, 3 divide, 4 add,
     * 5 subtract. Images and operand kinds are the constants above; channels are 0 alpha, 1 red,
     * 2 green, 3 blue.
     */
    public static final class Instruction {
        public int operation;
        public int targetImage;
        public int targetChannel;
        public int sourceType;
        public int sourceImage;
        public int sourceChannel;
        public float value;
    }

    /**
     * Reads the exec steps of a shader document. A step with an unknown target, mode or operand
     * is kept with operation 0. A document that can't be read to its end gives null, so the pack
     * is used without a shader.
     */
    public static ShaderConfig parse(XmlPullParser xml) {
        List<Instruction> instructions = new ArrayList<>();
        Requirements requirements = new Requirements();
        try {
            // Starts from the parser's current event, so a parser already moved into the document
            // works. Exec tags count at any depth.
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = xml.next()) {
                if (event != XmlPullParser.START_TAG || !"exec".equals(xml.getName())) {
                    continue;
                }
                Instruction instruction = parseInstruction(
                        xml.getAttributeValue(null, "t"),
                        xml.getAttributeValue(null, "m"),
                        xml.getAttributeValue(null, "v"));
                // Skipped steps add no requirements, so they never cause the buffer or intensity
                // arrays to be made.
                if (instruction.operation != 0) {
                    addRequirements(requirements, instruction);
                }
                // Skipped steps are still kept, so there is one entry per exec tag, in document
                // order.
                instructions.add(instruction);
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "failed to read the icon pack shader", e);
            // Steps read before the error are dropped too.
            return null;
        }
        return new ShaderConfig(requirements, instructions);
    }

    private static Instruction parseInstruction(String target, String mode, String operand) {
        Instruction instruction = new Instruction();
        // A missing attribute gives a step with operation 0.
        if (target == null || mode == null || operand == null) {
            return instruction;
        }
        // The root locale upper-cases letters the same in every language; in a Turkish locale "i"
        // would not become "I".
        target = target.trim().toUpperCase(Locale.ROOT);
        mode = mode.trim().toUpperCase(Locale.ROOT);
        operand = operand.trim().toUpperCase(Locale.ROOT);

        int targetImage = target.length() == 2 ? image(target.charAt(0)) : -1;
        int targetChannel = target.length() == 2 ? channel(target.charAt(1)) : -1;
        if (targetImage != IMAGE_BUFFER && targetImage != IMAGE_RESULT || targetChannel < 0) {
            return instruction;
        }

        int sourceImage = operand.length() == 2 ? image(operand.charAt(0)) : -1;
        if (sourceImage >= 0 && channel(operand.charAt(1)) >= 0) {
            instruction.sourceType = SOURCE_CHANNEL;
            instruction.sourceImage = sourceImage;
            instruction.sourceChannel = channel(operand.charAt(1));
        } else if (sourceImage >= 0 && operand.charAt(1) == 'I') {
            instruction.sourceType = SOURCE_PER_PIXEL;
            instruction.sourceImage = sourceImage;
        } else if (sourceImage >= 0 && operand.charAt(1) == 'H') {
            instruction.sourceType = SOURCE_GLOBAL;
            instruction.sourceImage = sourceImage;
        } else {
            // Anything else must be a number, such as "0.5" or "255". A two-letter operand with an
            // unknown letter also ends up here and fails.
            try {
                instruction.value = Float.parseFloat(operand);
                instruction.sourceType = SOURCE_VALUE;
            } catch (NumberFormatException e) {
                return instruction;
            }
        }

        // Targets are set only once the operand is valid, so a step rejected earlier stays all
        // zeros.
        instruction.targetImage = targetImage;
        instruction.targetChannel = targetChannel;
        switch (mode) {
            case "W":
                instruction.operation = 1;
                break;
            case "M":
                instruction.operation = 2;
                break;
            case "D":
                instruction.operation = 3;
                break;
            case "A":
                instruction.operation = 4;
                break;
            case "S":
                instruction.operation = 5;
                break;
            // An unknown mode keeps the parsed target and operand but has operation 0, so the step
            // is skipped.
            default:
                instruction.operation = 0;
        }
        return instruction;
    }

    private static void addRequirements(Requirements requirements, Instruction instruction) {
        // A numeric operand leaves sourceImage at 0, so it must not count as reading an image.
        boolean readsImage = instruction.sourceType != SOURCE_VALUE;
        if (instruction.targetImage == IMAGE_BUFFER
                || readsImage && instruction.sourceImage == IMAGE_BUFFER) {
            requirements.usesBuffer = true;
        }
        if (instruction.sourceType == SOURCE_PER_PIXEL) {
            if (instruction.sourceImage == IMAGE_SOURCE) {
                requirements.usesSourceValues = true;
            } else if (instruction.sourceImage == IMAGE_BUFFER) {
                requirements.usesBufferValues = true;
            } else {
                // Only the result is left here, since sourceImage is 0, 1 or 2.
                requirements.usesResultValues = true;
            }
        }
    }

    /**
     * Callers have already upper-cased the text, so only capitals are matched.
     */
    private static int image(char letter) {
        switch (letter) {
            case 'I':
                return IMAGE_SOURCE;
            case 'B':
                return IMAGE_BUFFER;
            case 'O':
                return IMAGE_RESULT;
            default:
                return -1;
        }
    }

    private static int channel(char letter) {
        switch (letter) {
            case 'A':
                return 0;
            case 'R':
                return 1;
            case 'G':
                return 2;
            case 'B':
                return 3;
            default:
                return -1;
        }
    }

    /** The intensity of one pixel (0 to 255): the luma of its red, green and blue. */
    private static float intensity(float[][] image, int i) {
        // The standard luma weights add up to 1, so white (255, 255, 255) gives 255 and black
        // gives 0.
        return 0.299f * image[1][i] + 0.587f * image[2][i] + 0.114f * image[3][i];
    }

    /**
     * The brightness of a whole image (0 to 255): the mean intensity of its first size pixels,
     * each weighted by its alpha, so that transparent pixels don't count. 0 for a fully
     * transparent image.
     */
    public static float computeGlobal(float[][] image, int size) {
        // Doubles, because a 192x192 image sums up to about 2.4e9 (36864 pixels times 255 times
        // 255), too much for a float to add exactly.
        double weighted = 0;
        double alphaSum = 0;
        for (int i = 0; i < size; i++) {
            float alpha = image[0][i];
            weighted += intensity(image, i) * alpha;
            alphaSum += alpha;
        }
        // Two pixels, one of intensity 200 at alpha 255 and one of intensity 0 at alpha 0, give
        // 200.
        return alphaSum == 0 ? 0f : (float) (weighted / alphaSum);
    }

    /** Writes the intensity of each of the image's first size pixels into out. */
    public static void computePerPixel(float[] out, float[][] image, int size) {
        for (int i = 0; i < size; i++) {
            // out must hold at least size entries.
            out[i] = intensity(image, i);
        }
    }
}
