package app.di;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplitsParser {
    private XmlPullParser parser;
    private ComposePanel panel;

    private SplitsParser() {
    }

    SplitsParser(XmlPullParser xmlPullParser) {
        this.panel = new ComposePanel();
        this.parser = xmlPullParser;
    }

    final ModuleSplits.ModuleSetFilter parse() {
        try {
            while (this.parser.next() != 1) {
                if (this.parser.getEventType() == 2) {
                    if (this.parser.getName().equals("splits")) {
                        while (this.parser.next() != 3) {
                            if (this.parser.getEventType() == 2) {
                                if (this.parser.getName().equals("module")) {
                                    String attributeValue = attributeValue("name");
                                    if (attributeValue != null) {
                                        while (this.parser.next() != 3) {
                                            if (this.parser.getEventType() == 2) {
                                                if (this.parser.getName().equals("language")) {
                                                    while (this.parser.next() != 3) {
                                                        if (this.parser.getEventType() == 2) {
                                                            if (this.parser.getName().equals("entry")) {
                                                                String attributeValue2 = attributeValue("key");
                                                                String attributeValue3 = attributeValue("split");
                                                                skipElement();
                                                                if (!(attributeValue2 == null || attributeValue3 == null)) {
                                                                    ComposePanel composePanel = this.panel;
                                                                    if (!composePanel.modules.containsKey(attributeValue2)) {
                                                                        composePanel.modules.put(attributeValue2, new HashMap());
                                                                    }
                                                                    ((Map) composePanel.modules.get(attributeValue2)).put(attributeValue, attributeValue3);
                                                                }
                                                                continue;
                                                            }
                                                            skipElement();
                                                        }
                                                    }
                                                    continue;
                                                }
                                                skipElement();
                                            }
                                        }
                                        continue;
                                    }
                                }
                                skipElement();
                            }
                        }
                        continue;
                    }
                    skipElement();
                }
            }
            ComposePanel composePanel2 = this.panel;
            Map hashMap = new HashMap();
            for (Map.Entry entry : composePanel2.modules.entrySet()) {
                hashMap.put((String) entry.getKey(), Collections.unmodifiableMap(new HashMap((Map) entry.getValue())));
            }
            return new ModuleSplits.ModuleSetFilter(Collections.unmodifiableMap(hashMap));
        } catch (XmlPullParserException unused) {
        } catch (IOException unused2) {
        } catch (IllegalStateException unused3) {
        }
        return null;
    }

    private String attributeValue(String str) {
        for (int i = 0; i < this.parser.getAttributeCount(); i++) {
            if (this.parser.getAttributeName(i).equals(str)) {
                return this.parser.getAttributeValue(i);
            }
        }
        return null;
    }

    // Skips the current element together with all of its children.
    private void skipElement() throws IOException, XmlPullParserException {
        int i = 1;
        while (i != 0) {
            int next = this.parser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }
}
