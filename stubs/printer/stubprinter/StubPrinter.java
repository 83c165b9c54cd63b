// A stand-in for a network ESC/POS receipt printer (raw TCP, like port 9100), written for running
// and testing the POS app here. It is not the real thing: it prints nothing, it only keeps the bytes.
package stubprinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Listens on 127.0.0.1. Each connection that sends bytes and closes is one job (the app opens a
 * socket, writes raw ESC/POS bytes and closes it). A connection that sends nothing (a reachability
 * probe) makes no job. A connection that opens with a real-time status request (DLE EOT n =
 * 0x10 0x04 n) gets the answer 0x12, "online, no error".
 */
public final class StubPrinter {
    private final ServerSocket server;
    private final List<byte[]> jobs = new ArrayList<>();
    private final LinkedBlockingQueue<byte[]> unseen = new LinkedBlockingQueue<>();
    private volatile boolean running = true;

    private StubPrinter(ServerSocket server) {
        this.server = server;
        Thread t = new Thread(this::acceptLoop, "stub-printer-" + server.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    /** Starts listening on 127.0.0.1:port (0 = a free port). */
    public static StubPrinter start(int port) throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port));
        return new StubPrinter(s);
    }

    public int port() { return server.getLocalPort(); }

    /** Every job received so far, oldest first (a copy). */
    public synchronized List<byte[]> jobs() {
        List<byte[]> copy = new ArrayList<>();
        for (byte[] j : jobs) copy.add(j.clone());
        return copy;
    }

    /** Forgets the jobs received so far. */
    public synchronized void clear() { jobs.clear(); unseen.clear(); }

    /** The next job not yet returned by this method, waiting up to timeoutMillis; null on timeout. */
    public byte[] awaitJob(long timeoutMillis) throws InterruptedException {
        byte[] j = unseen.poll(timeoutMillis, TimeUnit.MILLISECONDS);
        return j == null ? null : j.clone();
    }

    public void stop() {
        running = false;
        try { server.close(); } catch (IOException ignored) { }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket c = server.accept();
                Thread t = new Thread(() -> receive(c), "stub-printer-job");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) e.printStackTrace();
            }
        }
    }

    private void receive(Socket c) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (c; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            c.setSoTimeout(60_000);
            byte[] buf = new byte[8192];
            int n;
            boolean first = true;
            while ((n = in.read(buf)) > 0) {
                data.write(buf, 0, n);
                if (first && n >= 3 && buf[0] == 0x10 && buf[1] == 0x04) { out.write(0x12); out.flush(); }
                first = false;
            }
        } catch (IOException ignored) {
            // a dropped connection still leaves what it sent
        }
        if (data.size() == 0) return;
        byte[] job = data.toByteArray();
        synchronized (this) { jobs.add(job); }
        unseen.add(job);
    }

    /** Runs a printer: optional port (default 9100, 0 = free); prints the port, then one line per job. */
    public static void main(String[] args) throws Exception {
        StubPrinter p = start(args.length > 0 ? Integer.parseInt(args[0]) : 9100);
        System.out.println(p.port());
        System.out.flush();
        for (int n = 1; ; ) {
            byte[] job = p.awaitJob(60_000);
            if (job == null) continue;
            StringBuilder text = new StringBuilder();
            for (byte b : job) text.append(b >= 0x20 && b < 0x7f || b == '\n' ? (char) b : '.');
            System.out.println("job " + n++ + ": " + job.length + " bytes\n" + text);
        }
    }
}
