// Stand-in for the charging pile devices around the phone: puts each Pile on UDP port 3333 (home
// Wi-Fi), on TCP port 3333 at the hotspot address, on Bluetooth LE and in Wi-Fi scans, the last two
// through Robolectric's shadows.
package standin.pile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The piles and their transports. Addresses: a loopback subnet 127.a.b.0/24 of its own per JVM,
 * its .1 standing for the broadcast address (evapp.broadcast: answers the 03 discovery for any
 * pile), .254 for the pile's hotspot address (evapp.hotspot: TCP), and .2, .3, ... for the piles
 * (each its own UDP socket, the address its 03 reply gives).
 */
public class StandInPiles {

    public static final List<Pile> piles = new CopyOnWriteArrayList<>();
    /** Wi-Fi networks in range besides the piles' hotspots: SSID to key ("" for open). */
    public static final Map<String, String> networks = new ConcurrentHashMap<>();
    /** The pile whose hotspot the phone is on, if set; otherwise the one the phone's Wi-Fi shows. */
    public static Pile onHotspot;

    private static final List<Closeable> open = new CopyOnWriteArrayList<>();
    /** Raised by stop(); threads of an earlier epoch end. */
    private static volatile int epoch;
    private static boolean running, bluetooth;
    private static WifiManager wifi;

    /**
     * Points evapp.broadcast and evapp.hotspot at a free loopback subnet, where unset. Call before
     * the app's Util class loads; the values hold for the whole JVM.
     */
    public static void configure() {
        Random r = new Random();
        while (System.getProperty("evapp.broadcast") == null) {
            String s = "127." + (1 + r.nextInt(254)) + "." + r.nextInt(256) + ".";
            try (DatagramSocket u = new DatagramSocket(new InetSocketAddress(s + 1, 3333));
                 ServerSocket t = new ServerSocket(3333, 1, InetAddress.getByName(s + 254))) {
                System.setProperty("evapp.broadcast", s + 1);
            } catch (IOException e) {
                // taken: try another subnet
            }
        }
        if (System.getProperty("evapp.hotspot") == null) System.setProperty("evapp.hotspot", prefix() + 254);
    }

    /** Adds a pile; once started it listens at once, and shows on Bluetooth and Wi-Fi if attached. */
    public static Pile add(Pile p) throws IOException {
        piles.add(p);
        p.mac = String.format("02:00:00:00:%02X:%02X", piles.size() >> 8, piles.size() & 0xff);
        if (running) listen(p);
        if (bluetooth) showBle(p);
        refresh();
        return p;
    }

    /** Opens the broadcast (03) socket, the hotspot TCP server and every pile's UDP socket. */
    public static void start() throws IOException {
        configure();
        if (running) return;
        running = true;
        int e = epoch;
        DatagramSocket d = new DatagramSocket(new InetSocketAddress(System.getProperty("evapp.broadcast"), 3333));
        open.add(d);
        daemon(() -> udp(d, null));
        ServerSocket s = new ServerSocket(3333, 50, InetAddress.getByName(System.getProperty("evapp.hotspot")));
        open.add(s);
        daemon(() -> accept(s, e));
        for (Pile p : piles) listen(p);
    }

    /**
     * Shows the piles to the app's LE scans and answers its GATT connections. Call inside the
     * Robolectric sandbox, once the Application exists (each test: Robolectric resets Bluetooth).
     */
    public static void attachBluetooth() {
        ShadowBluetoothAdapter a = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        a.setEnabled(true);
        bluetooth = true;
        for (Pile p : piles) showBle(p);
    }

    /**
     * Puts the piles' hotspots and the networks in the phone's Wi-Fi scans, and lets the phone
     * join the network the app enables (a pile's hotspot with its key). Call inside the sandbox,
     * once the Application exists.
     */
    public static void attachWifi() {
        wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        refresh();
        ShadowWifiManager w = Shadow.extract(wifi);
        int e = epoch;
        daemon(() -> {
            Pair<Integer, Boolean> seen = w.getLastEnabledNetwork();
            while (e == epoch) {
                Pile.sleep(200);
                Pair<Integer, Boolean> n = w.getLastEnabledNetwork();
                if (n == null || n == seen) continue;
                seen = n;
                WifiConfiguration c = w.getWifiConfiguration(n.first);
                String ssid = unquote(c.SSID), key = networks.get(ssid);
                for (Pile p : piles) if (p.name().equals(ssid)) key = p.hotspotKey();
                if (key != null && key.equals(unquote(c.preSharedKey))) connect(ssid);
            }
        });
    }

    /** Puts the phone on Wi-Fi network ssid (in range from now on, with this key). After attachWifi. */
    public static void phoneOnWifi(String ssid, String key) {
        networks.put(ssid, key == null ? "" : key);
        refresh();
        connect(ssid);
    }

    /** Closes every socket, ends every thread and forgets all piles and networks. */
    public static void stop() {
        epoch++;
        running = false;
        bluetooth = false;
        wifi = null;
        onHotspot = null;
        for (Closeable c : open) {
            try {
                c.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
        open.clear();
        piles.clear();
        networks.clear();
    }

    /** Shows each pile's current name (EVSE- or EVSE-IAP-) on Bluetooth and in Wi-Fi scans. */
    static void refresh() {
        if (bluetooth) {
            for (Pile p : piles) {
                ShadowBluetoothDevice d = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(p.mac));
                d.setName(p.name());
            }
        }
        WifiManager w = wifi;
        if (w != null) {
            List<android.net.wifi.ScanResult> l = new ArrayList<>();
            for (Pile p : piles) l.add(scan(p.name()));
            for (String s : networks.keySet()) l.add(scan(s));
            ((ShadowWifiManager) Shadow.extract(w)).setScanResults(l);
        }
    }

    private static String prefix() {
        String b = System.getProperty("evapp.broadcast");
        return b.substring(0, b.lastIndexOf('.') + 1);
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in pile");
        t.setDaemon(true);
        t.start();
    }

    /** Gives the pile the first free address of the subnet and answers its UDP datagrams. */
    private static void listen(Pile p) throws IOException {
        for (int n = 2; ; n++) {
            try {
                DatagramSocket s = new DatagramSocket(new InetSocketAddress(prefix() + n, 3333));
                p.address = prefix() + n;
                open.add(s);
                daemon(() -> udp(s, p));
                return;
            } catch (BindException e) {
                if (n > 250) throw e;
            }
        }
    }

    /** One datagram in, one out: for pile only, or (only null) the 03 discovery of any pile. */
    private static void udp(DatagramSocket s, Pile only) {
        byte[] b = new byte[1024];
        while (!s.isClosed()) {
            try {
                DatagramPacket d = new DatagramPacket(b, b.length);
                s.receive(d);
                String t = new String(b, 0, d.getLength(), StandardCharsets.ISO_8859_1);
                for (Pile p : piles) {
                    if (p.onLan() && (p == only || only == null && discovers(t, p))) {
                        byte[] r = p.answer(t).getBytes(StandardCharsets.ISO_8859_1);
                        s.send(new DatagramPacket(r, r.length, d.getSocketAddress()));
                    }
                }
            } catch (IOException e) {
                // closed, or one datagram lost
            }
        }
    }

    private static boolean discovers(String t, Pile p) {
        try {
            return t.length() >= 28 && t.startsWith("55aa") && t.startsWith("03", 18)
                    && Long.parseLong(t.substring(20, 28), 16) == Long.parseLong(p.serial);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The hotspot's TCP server: each connection is served by the pile on the hotspot, and stays
     * open afterwards; with no pile there it reads and never answers.
     */
    private static void accept(ServerSocket s, int e) {
        while (!s.isClosed()) {
            try {
                Socket c = s.accept();
                open.add(c);
                daemon(() -> {
                    try {
                        TcpLink l = new TcpLink(c);
                        Pile p = hotspotPile();
                        if (p != null) p.serve(l);
                        while (e == epoch) l.receive(0);
                    } catch (IOException x) {
                        // closed
                    }
                });
            } catch (IOException x) {
                // closed
            }
        }
    }

    private static Pile hotspotPile() {
        if (onHotspot != null) return onHotspot;
        WifiManager w = wifi;
        String ssid = w == null ? null : unquote(w.getConnectionInfo().getSSID());
        for (Pile p : piles) if (p.name().equals(ssid)) return p;
        return null;
    }

    private static void connect(String ssid) {
        WifiInfo i = ShadowWifiInfo.newInstance();
        ((ShadowWifiInfo) Shadow.extract(i)).setSSID(ssid);
        ((ShadowWifiManager) Shadow.extract(wifi)).setConnectionInfo(i);
    }

    private static android.net.wifi.ScanResult scan(String ssid) {
        android.net.wifi.ScanResult r = new android.net.wifi.ScanResult();
        r.SSID = ssid;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        r.level = -50;
        r.frequency = 2437;
        return r;
    }

    private static String unquote(String s) {
        return s == null ? "" : s.replace("\"", "");
    }

    private static void showBle(Pile p) {
        BluetoothAdapter a = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice d = a.getRemoteDevice(p.mac);
        ShadowBluetoothDevice sd = Shadow.extract(d);
        sd.setName(p.name());
        sd.setGattConnectionInterceptor(g -> new BleLink(p, g));
        ShadowBluetoothLeScanner sc = Shadow.extract(a.getBluetoothLeScanner());
        sc.addScanResult(new ScanResult(d, null, -50, System.nanoTime()));
    }

    /** Text frames as read (several in one read split by their length byte); IAP frames whole. */
    private static class TcpLink implements Pile.Link {
        private final Socket c;
        private final InputStream in;
        private byte[] got = new byte[0];

        TcpLink(Socket c) throws IOException {
            this.c = c;
            in = c.getInputStream();
        }

        @Override
        public void send(byte[] frame) throws IOException {
            c.getOutputStream().write(frame);
        }

        @Override
        public byte[] receive(int ms) throws IOException {
            c.setSoTimeout(ms);
            byte[] b = new byte[2048];
            try {
                for (byte[] f; ; ) {
                    if ((f = frame()) != null) return f;
                    int n = in.read(b);
                    if (n < 0) throw new EOFException();
                    got = Arrays.copyOf(got, got.length + n);
                    System.arraycopy(b, 0, got, got.length - n, n);
                }
            } catch (SocketTimeoutException e) {
                return null;
            }
        }

        private byte[] frame() {
            int n = got.length, len = n;
            String t = new String(got, StandardCharsets.ISO_8859_1);
            if (n == 0) return null;
            if (n >= 4 && got[0] == 0x55 && got[1] == (byte) 0xaa) {
                len = (got[2] & 0xff) << 8 | (got[3] & 0xff);
                if (len < 5) len = n;
                if (n < len) return null;
            } else if (n > 10 && t.startsWith("55aa")) {
                try {
                    int l = 2 * Integer.parseInt(t.substring(8, 10), 16);
                    if (l < n && t.startsWith("55aa", l)) len = l;
                } catch (NumberFormatException e) {
                    // one frame, however it looks
                }
            }
            byte[] f = Arrays.copyOf(got, len);
            got = Arrays.copyOfRange(got, len, n);
            return f;
        }
    }

    /**
     * One GATT connection of the app to a pile. It offers three services, each with the layout
     * APP.onServicesDiscovered looks for in the third (write = 5th characteristic, notify = 6th
     * with its descriptor), since the shadow hands services out in no fixed order; reports the
     * connection as the stack would, from a thread of its own; takes each write as a frame and
     * answers by notification on the characteristic the app subscribed to.
     */
    private static class BleLink extends BluetoothGattCallback implements Pile.Link {
        private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        private final BluetoothGatt g;
        private final ShadowBluetoothGatt s;
        private final BluetoothGattCallback app;
        private final BlockingQueue<byte[]> in = new LinkedBlockingQueue<>();
        private final int e = epoch;
        private volatile BluetoothGattCharacteristic notify;

        BleLink(Pile p, BluetoothGatt g) {
            this.g = g;
            s = Shadow.extract(g);
            app = s.getGattCallback();
            s.setGattCallback(this);
            for (int i = 0; i < 3; i++) {
                BluetoothGattService sv = new BluetoothGattService(uuid(0xff00 + 16 * i), BluetoothGattService.SERVICE_TYPE_PRIMARY);
                for (int c = 1; c <= 6; c++) {
                    BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid(0xff00 + 16 * i + c),
                            c == 5 ? BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                                    : c == 6 ? BluetoothGattCharacteristic.PROPERTY_NOTIFY : BluetoothGattCharacteristic.PROPERTY_READ,
                            c == 5 ? BluetoothGattCharacteristic.PERMISSION_WRITE : BluetoothGattCharacteristic.PERMISSION_READ);
                    if (c == 6) {
                        ch.addDescriptor(new BluetoothGattDescriptor(CCC,
                                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                        s.allowCharacteristicNotification(ch);
                    }
                    sv.addCharacteristic(ch);
                }
                s.addDiscoverableService(sv);
            }
            daemon(() -> {
                // connectGatt has returned by now, as on a real stack; a pile forgotten by stop() no
                // longer connects
                Pile.sleep(500);
                if (e != epoch || s.isClosed() || !piles.contains(p)) return;
                s.notifyConnection(p.mac);
                try {
                    p.serve(this);
                } catch (IOException x) {
                    // the app closed the connection
                }
            });
        }

        private static UUID uuid(int n) {
            return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", n));
        }

        @Override
        public void send(byte[] frame) {
            BluetoothGattCharacteristic n = notify;
            if (n == null) return;
            n.setValue(frame);
            app.onCharacteristicChanged(g, n);
        }

        @Override
        public byte[] receive(int ms) throws IOException {
            long end = System.currentTimeMillis() + ms;
            try {
                while (e == epoch && !s.isClosed()) {
                    long w = ms == 0 ? 500 : Math.min(500, end - System.currentTimeMillis());
                    if (w <= 0) return null;
                    byte[] f = in.poll(w, TimeUnit.MILLISECONDS);
                    if (f != null) return f;
                }
            } catch (InterruptedException x) {
                throw new InterruptedIOException();
            }
            throw new EOFException();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) notify = d.getCharacteristic();
            app.onDescriptorWrite(gatt, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            byte[] v = c.getValue();
            if (v != null && v.length > 0) in.add(v.clone());
            app.onCharacteristicWrite(gatt, c, status);
        }
    }
}
