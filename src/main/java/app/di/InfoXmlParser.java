package app.di;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an info/promotion XML document into key/value pairs: each element that holds text gives
 * one entry keyed by its element path joined with '_' (avupdate/product/... becomes
 * "avupdate_product_..."), the form of the keys in ProductConfig and MessageListDefaults.
 */
final class InfoXmlParser {
    private final Hashtable<String, String> entries = new Hashtable<>();

    InfoXmlParser(InputStream inputStream) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, null);
        List<String> path = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                path.add(parser.getName().toLowerCase(java.util.Locale.ROOT));
                text.setLength(0);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String value = text.toString().trim();
                if (value.length() > 0) {
                    this.entries.put(android.text.TextUtils.join("_", path), value);
                }
                text.setLength(0);
                path.remove(path.size() - 1);
            }
        }
    }

    Hashtable<String, String> getEntries() {
        return this.entries;
    }
}
