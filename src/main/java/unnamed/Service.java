package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import main.GameCanvas;
import main.GameMidlet;

// The connection to the game server; each message either way is one frame
public class Service implements Runnable {
    private static Service instance;
    private DataInputStream input;
    private DataOutputStream output;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    // address: host:port, from the game.server setting; without it the program stays offline
    public void connect(String address) {
        if (address == null) {
            return;
        }
        try {
            StreamConnection conn = (StreamConnection)Connector.open("socket://" + address);
            input = conn.openDataInputStream();
            output = conn.openDataOutputStream();
            new Thread(this).start();
        } catch (IOException e) {
            System.out.println("Not connected: " + e);
        }
    }

    // The first message is "name|server name"; then "@sender text" is chat, anything else a server message
    public void run() {
        try {
            String[] hello = StartupLoader.split(input.readUTF(), "|");
            GameMidlet.myChar.name = hello[0];
            ServerStatus.getInstance().displayText = hello[1];
            ServerStatus.getInstance().connected = true;
            while (true) {
                String msg = input.readUTF();
                if (msg.startsWith("@")) {
                    int space = msg.indexOf(' ');
                    QuizHelper.onChatMessage(msg.substring(1, space), msg.substring(space + 1));
                } else {
                    CraftHelper.processCraftMessage(msg);
                    GameCanvas.showMessage(msg);
                }
            }
        } catch (IOException e) {
        }
        ServerStatus.getInstance().connected = false;
    }

    public void chat(String text) {
        sendText((byte)0, text);
    }

    public void sendItemCommand(int id, int a, int b) {
        sendText((byte)3, id + " " + a + " " + b);
    }

    // One message: its type, then its text as a UTF-8 string with a two-byte length
    public synchronized void sendText(byte type, String text) {
        try {
            byte[] data = text.getBytes("UTF-8");
            if (output != null) {
                output.writeByte(type);
                output.writeShort(data.length);
                output.write(data);
                output.flush();
            }
        } catch (IOException e) {
        }
    }
}
