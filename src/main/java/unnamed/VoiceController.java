package unnamed;

/**
 * Keeps the wake-up words that the voice recognizer listens for.
 */
public class VoiceController {
    public String[] keywords;

    public void handleKeywords(String[] keywords, boolean flag) {
        this.keywords = keywords;
    }
}
