package unnamed;

import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.microemu.app.Headless;

// Starts the program once in the host without a window, connected to a game server socket held here
class TestGame {
    static DataInputStream input;
    static DataOutputStream output;
    static Socket socket;

    static synchronized void start() throws Exception {
        if (socket != null) {
            return;
        }
        ServerSocket listener = new ServerSocket(0);
        System.setProperty("game.server", "127.0.0.1:" + listener.getLocalPort());
        new Thread(() -> Headless.main(new String[] {"--quiet", "--usesystemclassloader", "main.GameMidlet"})).start();
        socket = listener.accept();
        input = new DataInputStream(socket.getInputStream());
        output = new DataOutputStream(socket.getOutputStream());
        send("hero|Test server");
        while (!ServerStatus.getInstance().isConnected()) {
            Thread.sleep(10);
        }
    }

    // A message to the program: "@SENDER TEXT" is chat, anything else a server message
    static void send(String message) throws Exception {
        output.writeUTF(message);
    }

    // The program's next message, as "TYPE TEXT"
    static String receive() throws Exception {
        socket.setSoTimeout(5000);
        return input.readByte() + " " + input.readUTF();
    }

    static void assertNothingSent() throws Exception {
        socket.setSoTimeout(500);
        try {
            fail("sent " + input.readByte() + " " + input.readUTF());
        } catch (SocketTimeoutException e) {
        }
    }
}
