// Part of the stand-in backend (stubs/server) that replaces the app's server http://pay.store.example:
// placeholder images, one solid shape on a solid ground, its colours taken from the image's name.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {

    private Png() {
    }

    /** A size x size RGB PNG: a ground colour and a centred disc of a lighter shade of it. */
    static byte[] placeholder(String name, int size) {
        int hash = name.hashCode();
        int r = 60 + ((hash >>> 16) & 0x7f), g = 60 + ((hash >>> 8) & 0x7f), b = 60 + (hash & 0x7f);
        int r2 = (r + 255) / 2, g2 = (g + 255) / 2, b2 = (b + 255) / 2;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double c = (size - 1) / 2.0, radius = size * 0.3;
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean inDisc = (x - c) * (x - c) + (y - c) * (y - c) <= radius * radius;
                raw.write(inDisc ? r2 : r);
                raw.write(inDisc ? g2 : g);
                raw.write(inDisc ? b2 : b);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(compressed)) {
                raw.writeTo(z);
            }
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(typeBytes);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
