/*
 * Reads a font file fully into memory and pulls its naming strings into a NameTable. The reader
 * keeps a byte array and a cursor; each integer read is big-endian and built from
 * readUnsignedByte, and seek moves the cursor after a bounds check, so a read past the data throws
 * EOFException. Parser.parse drives one reader from front to back: it walks the table directory
 * into a tag-to-record map, jumps to the name table, then seeks to each 12-byte name record and
 * its string in turn. An EOFException anywhere aborts the parse with no result returned.
 */
package com.android.launcher3;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FontNameTableReader {
    /**
     * Holds the whole file; size equals its length, and position is the index of the next byte to
     * read, kept between 0 and size.
     */
    public byte[] data;
    public int position;
    public int size;

    public FontNameTableReader(FileInputStream inputStream) throws IOException {
        byte[] temp = new byte[0];
        data = temp;

        // Copies the stream to its end in 8192-byte chunks; the starting capacity is the larger of
        // 8192 and the available() estimate.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        ByteStreamsKt.copyTo(inputStream, output, 8192);
        byte[] result = output.toByteArray();
        data = result;
        size = result.length;
        position = 0;
    }

    public final long readUInt32() throws EOFException {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        // Each step shifts the earlier bytes left by 8, so bytes 00 01 00 00 give 65536; the long
        // result keeps values above 2147483647 positive.
        return (((((((long) b1) << 8) + b2) << 8) + b3) << 8) + b4;
    }

    public final void seek(long offset) throws EOFException {
        // An offset equal to size is allowed and parks the cursor at the end, where the next read
        // throws. The check runs before the int cast, so large unsigned offsets are rejected
        // rather than wrapped.
        if (offset > size || offset < 0) {
            throw new EOFException("Reached EOF, file size=" + size + " offset=" + offset);
        }
        position = (int) offset;
    }

    public final byte readByte() throws EOFException {
        if (position >= size) {
            throw new EOFException("Reached EOF, file size=" + size);
        }
        byte[] bytes = data;
        int index = position;
        position = index + 1;
        return bytes[index];
    }

    public final int readUInt16() throws EOFException {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        // Big-endian: bytes 01 02 give 258.
        return (b1 << 8) + b2;
    }

    public final int readUnsignedByte() throws EOFException {
        byte b = readByte();
        // Maps signed bytes into 0..255, so -1 becomes 255.
        return b < 0 ? b + 256 : b;
    }

    public static final class Parser {
        /**
         * The reader constructor consumes the whole stream before any parsing starts; the returned
         * table holds that reader, the directory map and whichever names were found.
         */
        public static NameTable parse(FileInputStream inputStream) throws IOException {
            NameTable nameTable = new NameTable();
            FontNameTableReader reader = new FontNameTableReader(inputStream);
            nameTable.reader = reader;
            FontNameTableReader reader2;

            // Skip the four leading header bytes.
            reader.readUnsignedByte();
            reader.readUnsignedByte();
            reader.readUnsignedByte();
            reader.readUnsignedByte();

            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);
            // Number of directory entries, read right after the four skipped bytes.
            int tableCount = reader2.readUInt16();
            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);
            // Skips the remaining six header bytes, so the first directory entry starts at byte
            // 12.
            reader2.seek(reader2.position + 6L);
            nameTable.records = new HashMap<>();
            TableRecord[] tableRecords = new TableRecord[tableCount];
            for (int i = 0; i < tableCount; i++) {
                tableRecords[i] = new TableRecord();
                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                byte b1 = reader2.readByte();
                TableRecord tableRecord = tableRecords[i];
                byte[] tag = tableRecord.tag;
                tag[0] = b1;
                tag[1] = reader2.readByte();
                tag[2] = reader2.readByte();
                tag[3] = reader2.readByte();
                // Skips the four bytes between tag and offset, so each entry takes 16 bytes; with
                // 10 tables the directory ends at byte 172.
                reader2.seek(reader2.position + 4L);
                tableRecord.offset = reader2.readUInt32();
                tableRecord.length = reader2.readUInt32();

                byte[] data = tableRecord.tag;

                // Tags are decoded as ASCII; a repeated tag replaces the earlier entry in the map.
                String tag2 = new String(data, Charsets.US_ASCII);

                HashMap<TableTag, TableRecord> records = nameTable.records;
                records.put(new TableTag(tag2), tableRecords[i]);
            }

            HashMap<TableTag, TableRecord> records = nameTable.records;
            TableTag directoryEndTag = TableTag.DIRECTORY_END;
            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);
            long position = reader2.position;
            // The empty tag keeps the current position, just past the directory.
            records.put(directoryEndTag, new TableRecord(position));

            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);
            TableTag nameTableTag = TableTag.NAME_TABLE;

            HashMap<TableTag, TableRecord> records2 = nameTable.records;
            TableRecord record = records2.get(nameTableTag);
            // Without a name table, reading continues from the end of the directory.
            if (record != null) {
                long nameTableOffset = record.offset;
                // The +2 skips the table's first 16-bit field and leaves the cursor on the record
                // count.
                reader2.seek(nameTableOffset + 2);
            }

            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);
            int offset = reader2.position;
            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);

            int nameCount = reader2.readUInt16();
            reader2 = nameTable.reader;
            Intrinsics.checkNotNull(reader2);
            // The storage offset is relative to the table start, two bytes before offset. A table
            // at 1000 gives offset 1002, and a field of 78 puts the strings at 1078; the first
            // record then follows at offset + 4, which is 1006.
            int stringOffset = (offset + reader2.readUInt16()) - 2;

            // Each name record is 12 bytes long.
            int n = offset + 4;

            // Counts the records down, so a count of zero returns at once without reading any
            // name.
            for (int i2 = nameCount;; i2--) {
                if (i2 <= 0) return nameTable;

                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                // Seeking to each record's start on every pass keeps the walk aligned after a
                // skipped record or a string read that moved the cursor elsewhere.
                reader2.seek((long) n);

                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                int platformId = reader2.readUInt16();
                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                int encodingId = reader2.readUInt16();
                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                int languageId = reader2.readUInt16();
                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                int nameId = reader2.readUInt16();
                reader2 = nameTable.reader;
                Intrinsics.checkNotNull(reader2);
                int length = reader2.readUInt16();

                // Only platforms 1 and 3 with encoding 0 or 1 are decoded; other records are
                // passed over without reading their string offset.
                if (platformId == 1 || platformId == 3) {
                    if (encodingId == 0 || encodingId == 1) {
                        reader2 = nameTable.reader;
                        Intrinsics.checkNotNull(reader2);
                        FontNameTableReader offsetReader = nameTable.reader;
                        Intrinsics.checkNotNull(offsetReader);
                        int stringStart = offsetReader.readUInt16();
                        // The string's offset counts from the storage area computed before the
                        // loop.
                        long newPosition = stringOffset + ((long) stringStart);

                        reader2.seek(newPosition);

                        String charset;
                        reader2 = nameTable.reader;
                        Intrinsics.checkNotNull(reader2);
                        if (platformId == 3) {
                            byte[] bytes = new byte[length];
                            int readStart = reader2.position;
                            // Bounds are checked before copying, so a length running past the end
                            // throws EOFException instead of an index error from the copy.
                            if (readStart + length > reader2.size) {
                                throw new EOFException("Reached EOF, file size=" + reader2.size);
                            }
                            System.arraycopy(reader2.data, readStart, bytes, 0, length);
                            reader2.position += length;

                            Charset utf16be = Charsets.UTF_16BE;
                            charset = new String(bytes, utf16be);
                        } else {
                            boolean startsWithZero;
                            Charset textCharset;

                            byte[] bytes = new byte[length];
                            int offset3 = reader2.position;
                            int offset6 = offset3 + length;
                            if (offset6 > reader2.size) {
                                throw new EOFException("Reached EOF, file size=" + reader2.size);
                            }
                            System.arraycopy(reader2.data, offset3, bytes, 0, length);
                            reader2.position += length;

                            // A leading zero byte marks UTF-16BE text.
                            if (length != 0) {
                                if (Intrinsics.compare(bytes[0], 0) == 0) {
                                    startsWithZero = true;
                                } else {
                                    startsWithZero = false;
                                }
                            } else {
                                startsWithZero = false;
                            }

                            // A zero-length string takes the ASCII path and yields an empty
                            // string.
                            if (startsWithZero)
                                textCharset = Charsets.UTF_16BE;
                            else
                                textCharset = Charsets.US_ASCII;

                            charset = new String(bytes, textCharset);
                        }

                        // Dispatches on name id: 0, 2 and 6 fill their field only while it is
                        // empty, 4 prefers a platform 3 record with language 1033, 1 and 16
                        // collect every value, and other ids are ignored.
                        if (nameId != 0) {
                            if (nameId != 1) {
                                if (nameId == 2) {
                                    if (nameTable.subfamilyName.length() == 0) {
                                        nameTable.subfamilyName = charset;
                                    }
                                } else if (nameId == 4) {
                                    // Any record fills fullName while it is null, but a platform 3
                                    // record with language 1033 overwrites it, so the last such
                                    // record wins.
                                    if (nameTable.fullName == null || (platformId == 3 && languageId == 1033)) {
                                        nameTable.fullName = charset;
                                    }
                                } else if (nameId == 6) {
                                    if (nameTable.postScriptName.length() == 0) {
                                        nameTable.postScriptName = charset;
                                    }
                                } else if (nameId == 16) {
                                    List<String> names = nameTable.familyNames;
                                    // Ids 16 and 1 share one list in record order, and duplicates
                                    // are kept.
                                    names.add(charset);
                                }
                            } else {
                                List<String> names2 = nameTable.familyNames;
                                names2.add(charset);
                            }
                        } else if (nameTable.copyright.length() == 0) {
                            nameTable.copyright = charset;
                        }
                    }
                }
                // Moves to the next 12-byte record whether or not this one was decoded.
                n += 12;
            }
        }
    }
}
