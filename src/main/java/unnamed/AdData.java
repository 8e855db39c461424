/*
 * Parses one ad's JSON into fixed fields in the constructor, and the getters then return them.
 * Missing or null string keys become "", and missing or non-array list keys become empty lists.
 * Missing or non-numeric int keys become 0. Because of this, the has and is checks only test for
 * an empty string. The getters return the stored lists themselves, and three setters can replace
 * the progress lists.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad's data, read from the ad's JSON. Each key is named after its getter, e.g. "title" for
 * getTitle() and "showUrls" for getShowUrls(); url lists are JSON arrays of strings.
 */
public class AdData {

    private String title;
    private String description;
    private String buttonText;
    private String iconUrl;
    private String imageUrl;
    /**
     * The extra images, read by index through getImageUrl(int).
     */
    private List<String> imageUrls;
    /**
     * These three ints are 0 when the key is missing.
     */
    private int imageMode;
    private int interactionType;
    private int style;
    private String videoUrl;
    private String videoThumbUrl;
    private String deepLinkUrl;
    private String webUrl;
    private String downloadUrl;
    private List<String> showUrls;
    private List<String> clickUrls;
    private List<String> downloadStartUrls;
    private List<String> downloadFinishUrls;
    private List<String> installUrls;
    private List<String> videoPauseUrls;
    private List<String> playStartUrls;
    private List<String> playEndUrls;
    private List<String> progress25Urls;
    private List<String> progress50Urls;
    private List<String> progress75Urls;

    /**
     * Every string field ends up non-null and every list ends up non-null. A later setter can
     * still store a null list.
     */
    public AdData(JSONObject json) {
        title = string(json, "title");
        description = string(json, "description");
        buttonText = string(json, "buttonText");
        iconUrl = string(json, "iconUrl");
        imageUrl = string(json, "imageUrl");
        imageUrls = list(json, "imageUrls");
        // The value comes from optInt: a missing key or a non-numeric value gives 0, and a numeric
        // string such as "3" gives 3.
        imageMode = json.optInt("imageMode");
        interactionType = json.optInt("interactionType");
        style = json.optInt("style");
        videoUrl = string(json, "videoUrl");
        videoThumbUrl = string(json, "videoThumbUrl");
        deepLinkUrl = string(json, "deepLinkUrl");
        webUrl = string(json, "webUrl");
        downloadUrl = string(json, "downloadUrl");
        showUrls = list(json, "showUrls");
        clickUrls = list(json, "clickUrls");
        downloadStartUrls = list(json, "downloadStartUrls");
        downloadFinishUrls = list(json, "downloadFinishUrls");
        installUrls = list(json, "installUrls");
        videoPauseUrls = list(json, "videoPauseUrls");
        playStartUrls = list(json, "playStartUrls");
        playEndUrls = list(json, "playEndUrls");
        progress25Urls = list(json, "progress25Urls");
        progress50Urls = list(json, "progress50Urls");
        progress75Urls = list(json, "progress75Urls");
    }

    /**
     * A missing key or a JSON null gives "".
     */
    private static String string(JSONObject json, String key) {
        // isNull is true for an absent key as well as for JSON null. For example, {"title":null}
        // and {} both give "", while {"title":5} gives "5".
        return json.isNull(key) ? "" : json.optString(key);
    }

    /**
     * A missing key gives an empty list; null entries are skipped.
     */
    private static List<String> list(JSONObject json, String key) {
        List<String> result = new ArrayList<>();
        // optJSONArray gives null for a missing key and also for a value that is not an array. For
        // example, "showUrls":"x" gives an empty list.
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) {
                    // optString turns non-string entries into text. For example, [1, null, "a"]
                    // gives ["1", "a"].
                    result.add(array.optString(i));
                }
            }
        }
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The main image.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Image i of getImageUrls(), or null when there is none.
     */
    public String getImageUrl(int index) {
        // Out-of-range indexes give null. For example, with two images, index 2 or -1 gives null.
        return index >= 0 && index < imageUrls.size() ? imageUrls.get(index) : null;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getStyle() {
        return style;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoThumbUrl() {
        return videoThumbUrl;
    }

    /**
     * Because a missing key is stored as "", an ad without "videoUrl" is not a video.
     */
    public boolean isVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public boolean hasDeepLink() {
        return !TextUtils.isEmpty(deepLinkUrl);
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean hasWebPage() {
        return !TextUtils.isEmpty(webUrl);
    }

    /**
     * The app file DownloadHelper downloads.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<String> getShowUrls() {
        return showUrls;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public List<String> getDownloadStartUrls() {
        return downloadStartUrls;
    }

    public List<String> getDownloadFinishUrls() {
        return downloadFinishUrls;
    }

    public List<String> getInstallUrls() {
        return installUrls;
    }

    public List<String> getVideoPauseUrls() {
        return videoPauseUrls;
    }

    public List<String> getPlayStartUrls() {
        return playStartUrls;
    }

    public List<String> getPlayEndUrls() {
        return playEndUrls;
    }

    public List<String> getProgress25Urls() {
        return progress25Urls;
    }

    /**
     * The list is stored as given. Passing null here makes the getter return null, unlike after
     * parsing.
     */
    public void setProgress25Urls(List<String> progress25Urls) {
        this.progress25Urls = progress25Urls;
    }

    public List<String> getProgress50Urls() {
        return progress50Urls;
    }

    public void setProgress50Urls(List<String> progress50Urls) {
        this.progress50Urls = progress50Urls;
    }

    public List<String> getProgress75Urls() {
        return progress75Urls;
    }

    public void setProgress75Urls(List<String> progress75Urls) {
        this.progress75Urls = progress75Urls;
    }
}
