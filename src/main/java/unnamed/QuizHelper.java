package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.GameMidlet;

// Auto-answers quiz questions via lookup API and random message responses
public class QuizHelper {
    public static boolean autoAnswer = true;

    // Random replies sent when a quiz message mentions our character
    private static String[] replyMessages = {
        ModTools.codesToString(new int[]{141, 135, 127, 101, 158, 170, 166, 173, 101, 178,
            305, 179, 173, 101, 342, 319, 179, 172, 101, 185, 173, 303, 178, 101, 118, 101, 168, 295, 186, 101, 179,
            7988, 166, 101, 183, 7960, 174}),
        ModTools.codesToString(new int[]{141, 135, 127, 101, 141, 7910, 179, 101, 168, 173, 7940, 101, 169, 318,
            179, 172, 101, 166, 186, 185, 180, 101, 134, 155, 101, 179, 173, 166, 101, 168, 294, 168, 101, 167, 7910,
            179}),
        ModTools.codesToString(new int[]{141, 135, 127, 101, 153, 174, 7940, 179, 172, 101, 134, 179, 173, 101,
            187, 313, 101, 168, 318, 179, 172, 101, 182, 186, 166, 179, 101, 185, 183, 7954, 179, 172}),
        ModTools.codesToString(new int[]{141, 135, 127, 101, 144, 173, 313, 179, 172, 101, 179, 303, 179, 101,
            177, 7910, 178, 101, 169, 7978, 179, 172, 101, 166, 186, 185, 180, 101, 179, 173, 302, 101, 168, 294, 168,
            101, 167, 7910, 179}),
        ModTools.codesToString(new int[]{141, 135, 127, 101, 141, 7954, 168, 101, 185, 7984, 101, 187, 7990, 179,
            172, 101, 178, 7964, 174, 101, 179, 172, 293, 190, 101, 168, 318, 179, 172, 101, 134, 187, 166, 185, 166,
            183}),
        ModTools.codesToString(new int[]{139, 167, 111, 168, 180, 178, 116, 141, 135, 153, 170, 166, 178, 180,
            167, 174})
    };
    private static String accentedChars = "đùúủũụừứửữựèéẻẽẹềếểễệòóỏõọồốổỗộờớởỡợàáảãạầấẩẫậằắẳẵặìíỉĩịưêôơâăỳýỷỹỵ";
    private static String plainChars = "duuuuuuuuuueeeeeeeeeeoooooooooooooooaaaaaaaaaaaaaaaiiiiiueooaayyyyy";
    private static String currentName = "avatarAV";
    private static Random random = new Random();
    public static boolean echoEnabled = false;

    public static void onChatMessage(String sender, String text) {
        try {
            if (sender.indexOf("co.giao") != -1 && (autoAnswer || echoEnabled)) {
                // If message contains our character name, reply with a random message
                if (text.indexOf(GameMidlet.myChar.name) != -1) {
                    int n = random.nextInt(6);
                    Service.getInstance().chat(replyMessages[n]);
                }

                // Extract the last word after space
                String lastWord = " ";
                String word = text;
                while (word.indexOf(lastWord) != -1) {
                    word = word.substring(word.indexOf(lastWord) + 1);
                }
                word = normalizeText(word);

                int dashIdx = text.indexOf("-");
                int dapanIdx = normalizeText(text).indexOf("dapan");

                // Quiz name with "-" separator: lookup answer
                if (dashIdx != -1) {
                    currentName = normalizeText(text.substring(0, dashIdx));
                    String answer = fetchAnswer(currentName);
                    if (answer == null) {
                    } else if (echoEnabled) {
                        Service.getInstance().chat("(" + answer + ")");
                    } else {
                        Service.getInstance().chat(answer);
                    }
                }

                // Quiz name with "..." separator: lookup answer
                if (text.indexOf("...") != -1) {
                    currentName = normalizeText(text.substring(0, 10));
                    String answer = fetchAnswer(currentName);
                    if (answer == null) {
                    } else if (echoEnabled) {
                        Service.getInstance().chat("(" + answer + ")");
                    } else {
                        Service.getInstance().chat(answer);
                    }
                }

                // If message contains "dapan", send the looked-up result
                if (dapanIdx != -1) {
                    String answer = queryResponse(currentName, word);

                    for (; answer.charAt(0) == ' '; answer = answer.substring(1, answer.length())) {
                    }

                    if (echoEnabled) {
                        Service.getInstance().chat("(" + answer + ")");
                    } else {
                        Service.getInstance().chat(answer);
                    }
                }
            }
        } catch (Exception e) {
            if (text.indexOf(GameMidlet.myChar.name) != -1) {
                Service.getInstance().chat("HB: Yeah mình đúng thêm 1 câu nữa rồi"); // "Yeah, I got one more right"
            }
        }
    }

    private static String normalizeText(String s) {
        s = s.toLowerCase();
        for (; s.indexOf(" ") != -1; s = s.substring(0, s.indexOf(" ")) + s.substring(s.indexOf(" ") + 1)) {
        }
        for (; s.indexOf("*") != -1; s = s.substring(0, s.indexOf("*")) + s.substring(s.indexOf("*") + 1)) {
        }
        for (; s.indexOf(",") != -1; s = s.substring(0, s.indexOf(",")) + s.substring(s.indexOf(",") + 1)) {
        }
        for (int i = 0; i < s.length(); i++) {
            for (int j = 0; j < accentedChars.length(); j++) {
                if (s.charAt(i) == accentedChars.charAt(j)) {
                    s = s.replace(s.charAt(i), plainChars.charAt(j));
                }
            }
        }
        return s;
    }

    private static String fetchAnswer(String quizName) {
        HttpConnection httpConn = null;
        InputStream input = null;
        try {
            httpConn = (HttpConnection)Connector.open("http://quiz-answers.example/fixdangnhap.php?" + quizName);
            httpConn.setRequestMethod("GET");
            httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            input = httpConn.openInputStream();
            StringBuffer buffer = new StringBuffer();
            int i;
            while ((i = input.read()) != -1) {
                buffer.append((char)i);
            }
            String str = buffer.toString().trim();
            str = decodeSpecialChars(new String(str.getBytes(), "UTF-8").substring(new String(str.getBytes(), "UTF-8").lastIndexOf('<', new String(str.getBytes(), "UTF-8").length()) + 5, new String(str.getBytes(), "UTF-8").length()));
            return str;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (httpConn != null) {
                    httpConn.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private static String queryResponse(String quizName, String encodedAnswer) {
        HttpConnection httpConn = null;
        InputStream input = null;
        try {
            httpConn = (HttpConnection)Connector.open("http://quiz-answers.example/fixdangnhap.php?" + quizName + "&response=" + encodedAnswer);
            httpConn.setRequestMethod("GET");
            httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            input = httpConn.openInputStream();
            StringBuffer buffer = new StringBuffer();
            int i;
            while ((i = input.read()) != -1) {
                buffer.append((char)i);
            }
            String str = buffer.toString().trim();
            str = decodeSpecialChars(new String(str.getBytes(), "UTF-8").substring(new String(str.getBytes(), "UTF-8").lastIndexOf('>', new String(str.getBytes(), "UTF-8").length()) + 2, new String(str.getBytes(), "UTF-8").length()));
            return str;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (httpConn != null) {
                    httpConn.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private static String decodeSpecialChars(String s) {
        return replaceAll(replaceAll(replaceAll(replaceAll(replaceAll(replaceAll(replaceAll(s, "oof", "?"), "ows", "ớ"), "owf", "ờ"), "dd", "đ"), "oj", "ọ"), "eer", "ể"), "eex", "ễ");
    }

    private static String replaceAll(String s, String find, String replace) {
        for (; s.indexOf(find) != -1; s = s.substring(0, s.indexOf(find)) + replace + s.substring(s.indexOf(find) + find.length())) {
        }
        return s;
    }
}
