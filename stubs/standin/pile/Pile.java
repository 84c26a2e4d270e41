// Stand-in for a charging pile device (the EV charger the app talks to): its identity, settings,
// live values, and the protocol it answers in, the same over UDP, TCP and Bluetooth LE.
package standin.pile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One pile. In normal mode it answers the app's hex text frames (55aa, message id, length,
 * password, key, payload, checksum; built by CCommandUtils) with the replies APP.receCommand,
 * UDPUtils.receCommand and TCPUtils parse (55aa, message id, length, key, payload, checksum). In
 * bootloader mode (after an accepted 73) it runs the firmware exchange of IAPCCommandUtils and
 * IAPCommandResultUtils instead. Fields may be set freely before and between exchanges.
 */
public class Pile {

    /** A connection to the phone that carries whole frames. */
    public interface Link {
        void send(byte[] frame) throws IOException;

        /** The next frame, or null after ms milliseconds (0: no limit); throws once closed. */
        byte[] receive(int ms) throws IOException;
    }

    public final String serial;
    public String password = "123456";
    /** 0 single-phase, 1 three-phase. */
    public int model;
    public String modelName;
    public int softwareMajor = 1, softwareMinor = 0, hardware = 1;
    /** Bootloader mode: named EVSE-IAP-serial and speaking only the firmware exchange. */
    public boolean iap;

    public int rfid = 1, appControl = 1, dlb, dlbMode, hybridCurrent, earth = 1, overTemp = 85;
    public int maxCurrent = 32;
    /** Timed start and stop as "HH:MM", null when off. */
    public String timerBegin, timerEnd;
    /** The home Wi-Fi it was told to join; with none it is not on any LAN and UDP finds it not. */
    public String wifiSsid = "", wifiPass = "";

    /** Live values: A, V, kW, kWh, degrees C. */
    public int current, voltage = 230, temperature = 25;
    public double power, energy;
    /** 0 fault, 1 no gun, 2/3 gun in and ready, 4 no gun, 5 waiting for the car, 6 charging, 7 self-check. */
    public int status = 2;
    /** Over-voltage, under-voltage, overload, over-temperature, earth, leakage, CP, emergency stop,
     * CC, DLB wiring, DLB offline, motor lock (the order of the 6e reply). */
    public final boolean[] faults = new boolean[12];
    /** The image received by the last firmware exchange. */
    public byte[] firmware;

    /** Given by StandInPiles: its UDP address and its Bluetooth address. */
    public String address, mac;
    private long tick = System.currentTimeMillis();

    public Pile(String serial, int model) {
        this.serial = serial;
        this.model = model;
        modelName = model == 1 ? "AC22-3P" : "AC7-1P";
    }

    /** Its Bluetooth name and hotspot SSID. */
    public String name() {
        return (iap ? "EVSE-IAP-" : "EVSE-") + serial;
    }

    public String software() {
        return softwareMajor + "." + (softwareMinor < 10 ? "0" : "") + softwareMinor;
    }

    /** The key of its hotspot. */
    public String hotspotKey() {
        return "" + (100000000 + Long.parseLong(serial) / 2);
    }

    /** On the home Wi-Fi (and so reachable over UDP): told one, with the right key if known. */
    public boolean onLan() {
        String key = StandInPiles.networks.get(wifiSsid);
        return !iap && !wifiSsid.isEmpty() && (key == null || key.equals(wifiPass));
    }

    /** Answers one link until it closes; in bootloader mode runs the firmware exchange. */
    public void serve(Link l) throws IOException {
        if (iap) {
            bootloader(l);
            return;
        }
        while (!iap) {
            byte[] f = l.receive(0);
            if (f != null) l.send(answer(new String(f, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** The reply to one text frame; 00 with 00 header, 01 length, 02 checksum, 03 password, 04 key. */
    public synchronized String answer(String t) {
        String id = t.length() >= 8 ? t.substring(4, 8) : "0000";
        try {
            if (!t.startsWith("55aa")) return reply(id, "00", "00");
            if (t.length() < 22 || t.length() != 2 * hex(t, 8, 10)) return reply(id, "00", "01");
            if (!sum(t.substring(0, t.length() - 2)).equals(t.substring(t.length() - 2))) return reply(id, "00", "02");
            if (hex(t, 10, 18) != Long.parseLong(password)) return reply(id, "00", "03");
            String key = t.substring(18, 20), d = t.substring(20, t.length() - 2);
            switch (key) {
                case "01":
                    return reply(id, key, "");
                case "02":
                    password = "" + hex(d, 0, 8);
                    return reply(id, key, "01");
                case "03":
                    String ip = "";
                    for (String b : address.split("\\.")) ip += h(Integer.parseInt(b), 1);
                    return reply(id, key, d.substring(0, 8) + ip);
                case "04":
                    return reply(id, key, h(model, 2) + hex(nameAndVersions()));
                case "05":
                    int ns = (int) hex(d, 0, 2), np = (int) hex(d, 2, 4);
                    wifiSsid = text(d.substring(4, 4 + 2 * ns));
                    wifiPass = text(d.substring(4 + 2 * ns, 4 + 2 * ns + 2 * np));
                    return reply(id, key, "01");
                case "06":
                    int c = (int) hex(d, 0, 2);
                    boolean ok = c == 0 || c == 1 && appControl != 0 && (status == 2 || status == 3 || status == 5 || status == 6);
                    if (ok) charge(c == 1);
                    return reply(id, key, ok ? "01" : "00");
                case "69":
                    timerBegin = hex(d, 0, 8) == 0 ? null : String.format("%02d:%02d", hex(d, 16, 18), hex(d, 18, 20));
                    timerEnd = hex(d, 8, 16) == 0 ? null : String.format("%02d:%02d", hex(d, 22, 24), hex(d, 24, 26));
                    return reply(id, key, "01");
                case "6a":
                    rfid = (int) hex(d, 0, 2);
                    appControl = (int) hex(d, 2, 4);
                    return reply(id, key, "01");
                case "6b":
                    dlb = (int) hex(d, 0, 2);
                    dlbMode = (int) hex(d, 2, 4);
                    hybridCurrent = (int) hex(d, 4, 6);
                    return reply(id, key, "01");
                case "6c":
                    earth = (int) hex(d, 0, 2);
                    return reply(id, key, "01");
                case "6d":
                    maxCurrent = (int) hex(d, 0, 4);
                    if (status == 6) charge(true);
                    return reply(id, key, "01");
                case "6e":
                    String f = "";
                    for (boolean b : faults) f += b ? "01" : "00";
                    return reply(id, key, f);
                case "6f":
                    overTemp = (int) hex(d, 0, 2);
                    return reply(id, key, "01");
                case "70":
                    accrue();
                    String i = model == 1 ? h(current, 1) + h(current, 1) + h(current, 1) : h(current, 2);
                    String v = model == 1 ? h(voltage, 2) + h(voltage, 2) + h(voltage, 2) : h(voltage, 2);
                    return reply(id, key, i + v + h((int) Math.round(power * 10), 2) + h((int) Math.round(energy * 10), 2)
                            + h(temperature + 100, 1) + h(status, 1) + h((timerBegin != null ? 1 : 0) + (timerEnd != null ? 2 : 0), 1)
                            + hm(timerBegin) + hm(timerEnd));
                case "71":
                    return reply(id, key, h(rfid, 1) + h(appControl, 1) + h(dlb, 1) + h(earth, 1) + h(overTemp, 1)
                            + h(maxCurrent, 2) + h(dlbMode, 1) + h(hybridCurrent, 1));
                case "72":
                    return reply(id, key, "01");
                case "73":
                    iap = true;
                    StandInPiles.refresh();
                    return reply(id, key, "01");
                default:
                    return reply(id, "00", "04");
            }
        } catch (RuntimeException e) {
            return reply(id, "00", "01");
        }
    }

    /** Starts (status 6, drawing its maximum current) or stops charging; energy adds up meanwhile. */
    private void charge(boolean on) {
        accrue();
        if (on) {
            status = 6;
            current = maxCurrent;
            power = voltage * current * (model == 1 ? 3 : 1) / 1000.0;
        } else if (status == 6 || status == 5) {
            status = 2;
            current = 0;
            power = 0;
        }
    }

    private void accrue() {
        long now = System.currentTimeMillis();
        if (status == 6) energy += power * (now - tick) / 3600000.0;
        tick = now;
    }

    /** The model name (20 bytes, space-padded), software major and minor, hardware version. */
    private byte[] nameAndVersions() {
        byte[] m = modelName.getBytes(StandardCharsets.UTF_8), n = new byte[23];
        Arrays.fill(n, (byte) ' ');
        System.arraycopy(m, 0, n, 0, Math.min(m.length, 20));
        n[20] = (byte) softwareMajor;
        n[21] = (byte) softwareMinor;
        n[22] = (byte) hardware;
        return n;
    }

    /**
     * The bootloader's side of the firmware exchange: FD with its model and versions, FE asking
     * for each 256-byte block until the app marks the last one, FF with the block count, then FF
     * 01 if the app's checksum of the image matches what arrived (it then runs the new version)
     * or FF 02. A request the app leaves unanswered is asked again.
     */
    private void bootloader(Link l) throws IOException {
        if (exchange(l, iap(0xfd, nameAndVersions()), 0xfd, -1, 7) == null) return;
        byte[] image = new byte[0];
        for (int waits = 0; ; ) {
            int i = image.length / 256;
            byte[] a = exchange(l, iap(0xfe, new byte[]{(byte) (i >> 8), (byte) i}), 0xfe, i, 266);
            if (a == null) return;
            if (a[7] > 1) {
                // 2: the app has no model yet, 3: no image yet
                if (waits++ > 60) return;
                sleep(1000);
                continue;
            }
            image = Arrays.copyOf(image, image.length + 256);
            System.arraycopy(a, 8, image, image.length - 256, 256);
            if (a[7] == 1) break;
        }
        int pages = image.length / 256, sum = 0;
        for (byte b : image) sum += b & 0xff;
        byte[] a = exchange(l, iap(0xff, new byte[]{0, (byte) (pages >> 8), (byte) pages}), 0xff, -1, 11);
        if (a == null) return;
        boolean ok = ((a[5] & 0xff) << 8 | (a[6] & 0xff)) == (sum & 0xffff);
        l.send(iap(0xff, new byte[]{(byte) (ok ? 1 : 2), 0, 0}));
        if (ok) {
            firmware = image;
            softwareMajor = a[7] & 0xff;
            softwareMinor = a[8] & 0xff;
            iap = false;
            StandInPiles.refresh();
        }
    }

    /** Sends f until an answer with this key (and block index) comes, 40 tries 1.5 s apart. */
    private static byte[] exchange(Link l, byte[] f, int key, int index, int size) throws IOException {
        for (int k = 0; k < 40; k++) {
            l.send(f);
            long end = System.currentTimeMillis() + 1500;
            for (long w; (w = end - System.currentTimeMillis()) > 0; ) {
                byte[] a = l.receive((int) w);
                if (a != null && a.length >= size && (a[4] & 0xff) == key
                        && (index < 0 || ((a[5] & 0xff) << 8 | (a[6] & 0xff)) == index)) return a;
            }
        }
        return null;
    }

    /** An IAP frame: 55 AA, 2-byte length, key, payload, 2-byte sum of the bytes before. */
    private static byte[] iap(int key, byte[] payload) {
        byte[] f = new byte[payload.length + 7];
        f[0] = 0x55;
        f[1] = (byte) 0xaa;
        f[2] = (byte) (f.length >> 8);
        f[3] = (byte) f.length;
        f[4] = (byte) key;
        System.arraycopy(payload, 0, f, 5, payload.length);
        int s = 0;
        for (int i = 0; i < f.length - 2; i++) s += f[i] & 0xff;
        f[f.length - 2] = (byte) (s >> 8);
        f[f.length - 1] = (byte) s;
        return f;
    }

    private static String reply(String id, String key, String payload) {
        String s = "55aa" + id + h(7 + payload.length() / 2, 1) + key + payload;
        return s + sum(s);
    }

    /** The checksum: the low byte of the byte sum. */
    private static String sum(String s) {
        int t = 0;
        for (int i = 0; i + 2 <= s.length(); i += 2) t += Integer.parseInt(s.substring(i, i + 2), 16);
        return h(t, 1);
    }

    private static long hex(String s, int from, int to) {
        return Long.parseLong(s.substring(from, to), 16);
    }

    private static String hex(byte[] b) {
        String s = "";
        for (byte x : b) s += h(x & 0xff, 1);
        return s;
    }

    private static String h(int v, int bytes) {
        return String.format("%0" + 2 * bytes + "x", v & ((1 << 8 * bytes) - 1));
    }

    /** A timer time as the 70 reply carries it: hour, minute, 00. */
    private static String hm(String t) {
        if (t == null) return "000000";
        String[] p = t.split(":");
        return h(Integer.parseInt(p[0]), 1) + h(Integer.parseInt(p[1]), 1) + "00";
    }

    private static String text(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new String(b, StandardCharsets.UTF_8);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
