package unnamed;

// Whether the game server connection is open, and the name the server gives itself
public class ServerStatus {
    private static ServerStatus instance = new ServerStatus();
    public String displayText;
    boolean connected;

    public static ServerStatus getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }
}
