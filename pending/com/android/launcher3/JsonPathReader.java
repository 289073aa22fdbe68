/*
 * Describes the shared state of a streaming JSON reader, with subclasses supplying the token
 * methods. A stack of scope codes, with a name and an index stored for each depth, records where
 * the reader is. getPath turns that stack into a path string for error messages. push grows the
 * stack, and Options pre-encodes name strings as escaped JSON for selectName.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

public abstract class JsonPathReader implements Closeable {
    /**
     * Holds the escape text for each ASCII char, indexed by char code, and a null entry means the
     * char is written as is.
     */
    public static final String[] ESCAPES = new String[128];
    /**
     * pathIndices, pathNames and stack share one index per nesting depth and are always resized
     * together.
     */
    public int[] pathIndices = new int[32];
    public String[] pathNames = new String[32];
    public int[] stack = new int[32];
    public int stackSize;

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract boolean hasNext();

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract void nextNull();

    public abstract String nextString();

    public abstract void skipValue();

    static {
        for (int i = 0; i <= 31; i++) {
            ESCAPES[i] = String.format("\\u%04x", Integer.valueOf(i));
        }
        String[] strArr = ESCAPES;
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
    }

    /**
     * Walks the scopes from the outermost inward. With stack [3, 1], pathNames[0] "a" and
     * pathIndices[1] 2, the result is "$.a[2]".
     */
    public final String getPath() {
        int i2 = this.stackSize;
        int[] iArr = this.stack;
        String[] strArr = this.pathNames;
        int[] iArr2 = this.pathIndices;
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i < i2; i++) {
            int scope = iArr[i];
            // Scopes 1 and 2 add [index], scopes 3 to 5 add a dot and then the name if one is set,
            // and any other code adds nothing.
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    sb.append('.');
                    String name = strArr[i];
                    if (name != null) {
                        sb.append(name);
                    }
                }
            } else {
                sb.append('[');
                sb.append(iArr2[i]);
                sb.append(']');
            }
        }
        return sb.toString();
    }

    public final void push(int i) {
        int i2 = this.stackSize;
        int[] iArr = this.stack;
        if (i2 == iArr.length) {
            // Capacity doubles from 32 to 64, 128 and then 256, so a push at depth 256 throws
            // instead of growing.
            if (i2 == 256) {
                throw new JsonStateException("Nesting too deep at " + getPath());
            }
            this.stack = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.pathNames;
            this.pathNames = (String[]) Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr2 = this.pathIndices;
            this.pathIndices = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.stack;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        iArr3[i3] = i;
    }

    public final void throwSyntaxError(String str) {
        try {
            // The JsonFormatException is caught and thrown again unchanged through rethrow, and
            // the message ends with " at path " followed by the current path.
            throw new JsonFormatException(StringBuilderUtil.builderOf(str, " at path ").append(getPath()).toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final class Options {
        public final ByteStringOptions doubleQuoteSuffix;
        public final String[] strings;

        public Options(String[] strArr, ByteStringOptions byteStringOptions) {
            this.strings = strArr;
            this.doubleQuoteSuffix = byteStringOptions;
        }

        /**
         * Writes each string as a quoted JSON string and builds a trie over the encoded forms,
         * keeping a copy of the input array for lookup by index.
         */
        public static Options of(String... strArr) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ByteSequence[] encoded = new ByteSequence[strArr.length];
                WriteBuffer buffer = new WriteBuffer();
                for (int i3 = 0; i3 < strArr.length; i3++) {
                    String str = strArr[i3];
                    String[] strArr2 = JsonPathReader.ESCAPES;
                    buffer.writeByte(34);
                    int length = str.length();
                    int i4 = 0;
                    // Unescaped chars build up as a run starting at i4, and the run is written
                    // only when an escape interrupts it or the string ends.
                    for (int i5 = 0; i5 < length; i5++) {
                        char charAt = str.charAt(i5);
                        String str2;
                        // Chars at or above 128 are copied as is, except U+2028 and U+2029, which
                        // are escaped.
                        if (charAt < 128) {
                            str2 = strArr2[charAt];
                            if (str2 == null) {
                                continue;
                            }
                        } else if (charAt == 8232) {
                            str2 = "\\u2028";
                        } else {
                            if (charAt != 8233) {
                                continue;
                            }
                            str2 = "\\u2029";
                        }
                        // For "a\tb" the tab at i5 = 1 flushes "a", writes \t and moves i4 to 2,
                        // and the final "b" is written after the loop.
                        if (i4 < i5) {
                            buffer.writeSubstring(str, i4, i5);
                        }
                        buffer.writeString(str2);
                        i4 = i5 + 1;
                    }
                    if (i4 < length) {
                        buffer.writeSubstring(str, i4, length);
                    }
                    buffer.writeByte(34);
                    // Skip the opening quote before taking the encoded bytes
                    buffer.readByte();
                    encoded[i3] = buffer.readByteSequence();
                }
                return new Options((String[]) strArr.clone(), ByteStringOptions.Factory.buildTrie(encoded));
            } catch (IOException e) {
                // An IOException from the buffer is turned into an AssertionError.
                throw new AssertionError(e);
            }
        }
    }

    // Throws the given throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public abstract boolean nextBoolean();

    public abstract void endObject();

    public abstract void endArray();

    public abstract int peek();

    public abstract int selectName(Options options);
}
