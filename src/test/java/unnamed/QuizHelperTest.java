/*
 * Checks that chat from co.giao gets a type-0 chat reply. The reply is either an answer looked up
 * over HTTP or one recorded from an earlier "Đáp án là:" message for the same question.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// The quiz answer server's stand-in in stubs/ serves the lookups, through the JVM's HTTP proxy setting
public class QuizHelperTest {
    private static Process answerServer;

    @BeforeClass
    public static void startAnswerServer() throws Exception {
        TestGame.start();
        // Port 0 picks a free port. It is closed so the answer process can bind it, and the loop
        // below polls it every 50 ms for up to 5 seconds until a connection succeeds.
        ServerSocket free = new ServerSocket(0);
        String port = String.valueOf(free.getLocalPort());
        free.close();
        answerServer = new ProcessBuilder("python3", "stubs/quiz_server.py", port).inheritIO().start();
        // From here on, the JVM sends all its HTTP requests to that process as a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        for (int i = 0; i < 100; i++) {
            try {
                new Socket("127.0.0.1", free.getLocalPort()).close();
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
    }

    @AfterClass
    public static void stopAnswerServer() {
        answerServer.destroy();
    }

    @Test
    public void answersFromTheDataFileAndRecordsTheTeachersAnswer() throws Exception {
        TestGame.send("@co.giao Thủ đô của Việt Nam - câu 1");
        assertEquals("0 Ha Noi", TestGame.receive());
        TestGame.send("@co.giao Núi nào cao nhất - câu 2");
        TestGame.send("@co.giao Đáp án là: Everest");
        // The recorded answer comes back in lower case, while the looked-up one keeps its case.
        assertEquals("0 everest", TestGame.receive());
        TestGame.send("@co.giao Núi nào cao nhất - câu 2");
        assertEquals("0 everest", TestGame.receive());
    }

    @Test
    public void otherSendersAndAFailedLookupGetNoReply() throws Exception {
        TestGame.send("@ban.khac Thủ đô của Việt Nam - câu 1");
        TestGame.assertNothingSent();
        // One message is allowed after this question, and nothing may follow it.
        TestGame.send("@co.giao hero ơi, sông nào dài nhất - câu 3");
        TestGame.receive();
        TestGame.assertNothingSent();
    }
}
