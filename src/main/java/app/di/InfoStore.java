/*
 * Keeps provisioning settings and promotion entries in a local SQLite database through
 * InfoDbHelper, and serves them by numeric index. saveInfoXml keeps only the keys that
 * ProductConfig.toMap maps to an id, encodes each value with DeviceInfoStore, and writes it under
 * that id through saveToDb; savePromotion writes parsed XML pairs the same way. getValue reads a
 * setting by checking a per-index cache, then the ProductConfig default, then the row found by
 * queryValue, which it decodes. Typed getters such as getExpiryDate and getServiceState build on
 * getValue and keep their own cached results, which resetCache clears together with the value
 * cache. Public methods lock on the single instance that getInstance returns.
 */
package app.di;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.SparseArray;
import android.view.ViewConfiguration;
import android.webkit.URLUtil;
import android.widget.ExpandableListView;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class InfoStore {
	
	private static final String INFO_XML_TABLE = "infoxml";

	private static final String INFO_XML_TABLE_KEYS = "info_xml_keys";
	private static final String INFO_XML_TABLE_VALUES = "info_xml_values";
	
	private static final String PROMOTION_MESSAGING_TABLE = "promotionmessaging";
	private static final String PROMOTION_MESSAGING_TABLE_KEYS = "promotion_messaging_keys";
	private static final String PROMOTION_MESSAGING_TABLE_VALUES = "promotion_messaging_values";

	/**
	 * Key read by decryptString; initDecodeKey sets it from the static initializer before any
	 * instance exists.
	 */
	private static long decodeKey;
	
	private InfoDbHelper dbHelper = null;
	private static InfoStore instance = null;
	private final Context context;
	private final MessageListDefaults defaults = new MessageListDefaults();
	
    private final DeviceInfoStore deviceInfoStore;
	/**
	 * Decoded setting values keyed by config index, with ENTRY_COUNT as the initial capacity; it
	 * also holds defaults that were served when no row existed, until resetCache clears it.
	 */
	private final SparseArray<String> cache = new SparseArray<String>(ProductConfig.ConfigCount.ENTRY_COUNT);
	private static final TimeSpan timeSpan;
	/**
	 * Undefined means not yet computed, so getServiceState recomputes on each call while the
	 * result stays Undefined.
	 */
	private ServiceState serviceState;
	/**
	 * Null means the expiry date has not been computed since the last resetCache.
	 */
	private Date cachedDate;
	
	/**
	 * Creates the singleton lazily under the class lock and keeps the application context when one
	 * is available; later calls return the same instance and ignore their argument.
	 */
	public static InfoStore getInstance(Context context) {
		synchronized (InfoStore.class) {
			if (instance == null) {
				Context previousContext = context.getApplicationContext();
				if (previousContext != null) {
					context = previousContext;
				} else {
					decryptString(new char[4], Color.red(0) + 1).intern();
				}
				// If getApplicationContext returned null, the caller's context is kept as it is.
				instance = new InfoStore(context);
			}
			return instance;
		}
	}
	
	private InfoStore(Context context) {
		double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		decryptString(new char[4], 1 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)).intern();
		this.context = context;
		this.deviceInfoStore = new DeviceInfoStore(context, false, null);
		
		new ProductConfig();
		dbHelper = new InfoDbHelper(context);
		// Needed because serviceState starts as null; resetCache sets it to Undefined, the value
		// that getServiceState checks for before it computes.
		resetCache();
	}
	
	public final boolean saveInfoXml(Hashtable<String, String> infoXmlPairs) {
		synchronized (this) {
			decryptString(new char[4], -TextUtils.indexOf("", '0', 0)).intern();
			// Null or empty input returns false before the caches are touched.
			if (infoXmlPairs == null || (infoXmlPairs.isEmpty())) {
				return false;
			}
			// Cleared before the write, so the getters reread from the database even if the save
			// then fails.
			resetCache();

			Map<String, Integer> propertiesIds = ProductConfig.toMap();
			
			DeviceInfoStore deviceInfoStore = this.deviceInfoStore;
			Hashtable<String, String> encryptedInfoXmlPairs = new Hashtable<String, String>(infoXmlPairs.size());
			String infoValue;
			Enumeration<String> en = infoXmlPairs.keys();
			while (en.hasMoreElements()) {
				String key = en.nextElement();
				infoValue = infoXmlPairs.get(key);
				// Keys with no id in the ProductConfig map are dropped; a key mapped to id 5 is
				// stored under the row key "5", which getValue(5) later reads.
				Integer propInt = propertiesIds.get(key);
				if (propInt != null) {
					infoValue = deviceInfoStore.encode(infoValue);
					encryptedInfoXmlPairs.put(Integer.toString(propInt), infoValue);
				}
			}
			
			return saveToDb(encryptedInfoXmlPairs, INFO_XML_TABLE, INFO_XML_TABLE_KEYS, INFO_XML_TABLE_VALUES);
		}
	}
	
	public final boolean savePromotion(InputStream inputStream) {
		synchronized (this) {
			if (inputStream != null) {
				// parseXml returns null after an IO or XML error, and that null is passed on to
				// saveToDb; no cache reset is needed because promotion values are never cached.
				Hashtable<String, String> promotionPairs = parseXml(inputStream );
				return saveToDb(promotionPairs, PROMOTION_MESSAGING_TABLE, PROMOTION_MESSAGING_TABLE_KEYS, PROMOTION_MESSAGING_TABLE_VALUES);
			}
			return false;
		}
	}
	
	public final boolean clearPromotions() {
		synchronized (this) {
			boolean result = false;
			if (this.dbHelper != null) {
				result = InfoDbHelper.clearTable(this.dbHelper.getWritableDatabase(), PROMOTION_MESSAGING_TABLE);
			}
			return result;
		}
	}
	
	public final boolean clearInfoXml() {
		synchronized (this) {
			boolean result = false;
			char[] encoded = {
				'\u7236', '\u7270', '\u3e18', '\u39e1', '\u6e06', '\uabac', '\u9956', '\u5a98', '\u33d7',
				'\uac49', '\udb0b', '\u9936', '\uf12a', '\ueda8', '\u1dea', '\udf6d', '\ub74c', '\u2bfe',
				'\u5c65', '\u1da2', '\u7487', '\u6951', '\u9e22', '\u53d4', '\u3adc'
			};
			decryptString(encoded, AndroidCharacter.getMirror('0') - 47).intern();
			if (this.dbHelper != null) {
				result = InfoDbHelper.clearTable(this.dbHelper.getWritableDatabase(), INFO_XML_TABLE);
				resetCache();
			}
			return result;
		}
	}
	
	public final String getSubscriptionNumber() {
		synchronized (this) {
			return getValue(5);
		}
	}
	
	/**
	 * Parses setting 19 as dd.MM.yyyy and shifts the result by timeSpan with
	 * DateTimeUtils.addToDate; an empty or unparsable value yields Date(0). Either result is
	 * cached until resetCache.
	 */
	public final Date getExpiryDate() {
		synchronized (this) {
			Date t = this.cachedDate;
			if (t == null) {
				String dateStr = getValue(19);
				if (dateStr.length() > 0) {
				    t = DateTimeUtils.parseDate(dateStr, "dd.MM.yyyy");
					if (t == null) {
						t = new Date(0L);
					}
					else {
                        t = DateTimeUtils.addToDate(t, timeSpan);
					}
				} else {
					decryptString(new char[4], Color.green(0) + 1).intern();
				}
				// Also covers addToDate returning null, so callers always get a non-null Date.
				if (t == null) {
					t = new Date(0L);
				}
				this.cachedDate = t;
			}
			return t;
		}
	}
	
	/**
	 * Reads setting 0 as an ordinal into ServiceState.values(): a stored "2" gives values()[2]. A
	 * negative or too-large number throws an ArrayIndexOutOfBoundsException, caught as
	 * IndexOutOfBoundsException, and leaves Undefined.
	 */
	public final ServiceState getServiceState() {
		synchronized (this) {
			ServiceState result = serviceState;
			if (result == ServiceState.Undefined) {
				result = ServiceState.Undefined;
				int infoInt = 0;
				try {
					// Throws NumberFormatException only when neither the stored value nor the
					// ProductConfig default is numeric.
					infoInt = parseIntValue(0);
					result = ServiceState.values()[infoInt];
				}
				catch (IndexOutOfBoundsException e) {
					decryptString(new char[4], -android.os.Process.getGidForName("")).intern();
					getValue(0);
				}
				catch (NumberFormatException e) {
					decryptString(new char[4], Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern();
				}
				serviceState = result;
			}
			return result;
		}
	}
	
	/**
	 * Propagates NumberFormatException when neither the stored value nor the default for setting 1
	 * parses; the same holds for setting 2 below.
	 */
	public final int expiresSoonDays() {
		synchronized (this) {
			return parseIntValue(1);
		}
	}
	
	public final int expiresVerySoonDays() {
		synchronized (this) {
			return parseIntValue(2);
		}
	}
	
	public final String getKey() {
		synchronized (this) {
			return getValue(13);
		}
	}

	public final String getRemoteSettingsUrl() {
		synchronized (this) {
			return getValue(27);
		}
	}
	
	public final String getField29() {
		synchronized (this) {
			return getValue(29);
		}
	}
	
	public final String getRemoteSettingsResponseUrl() {
		synchronized (this) {
			return getValue(28);
		}
	}

	public final String getCloudClientIdUrl() {
		synchronized (this) {
			return getValue(30);
		}
	}

	/** Activated once the licence server has given this installation a licence key. */
	public final boolean isActivated() {
		synchronized (this) {
			return getKey().length() != 0;
		}
	}

	/** True while the stored service state is a paid or trial subscription. */
	public final boolean isSubscriptionActive() {
		synchronized (this) {
			ServiceState state = getServiceState();
			return state == ServiceState.Subscribed || state == ServiceState.Trial;
		}
	}

	public final String getGoogleCloudSenderId() {
		synchronized (this) {
			return getValue(31);
		}
	}

	public final boolean hasFlag33() {
		synchronized (this) {
			int flag = parseIntValue(33);
			// True only when setting 33 parses to exactly 1; any other number gives false.
			return flag == 1 ? true : false;
		}
	}

	/**
	 * Falls back to the ProductConfig default when the stored text is not an integer; for example,
	 * "abc" stored for an index whose default is "7" gives 7. The second parse is not caught, so a
	 * non-numeric default throws to the caller, and so does a null value.
	 */
	private int parseIntValue(int index) {
		String info = getValue(index);
		
		int infoInt = 0;
		try {
			infoInt = Integer.parseInt(info);
		}
		catch (NumberFormatException e) {
			decryptString(new char[4], 1 - Drawable.resolveOpacity(0, 0)).intern();
			info = ProductConfig.getValue(index);
			infoInt = Integer.parseInt(info);
		}
		return infoInt;
	}

	/**
	 * Returns the cached value, or else the row value decoded, or the ProductConfig default when
	 * no row or column exists; whichever result it gets is then cached.
	 */
	public final String getValue(int index) {
        synchronized (this) {
            String info = cache.get(index);
            if (info != null) {
                return info;
            }
            info = ProductConfig.getValue(index);

            Cursor cursor = null;
            try {
                cursor = queryValue(INFO_XML_TABLE, INFO_XML_TABLE_KEYS, Integer.toString(index));
            } catch (Throwable t) {
                throw t;
            }

            if (cursor != null) {
                try {

                    int valueIndex = cursor
                            .getColumnIndex(InfoStore.INFO_XML_TABLE_VALUES);
                    // A missing value column leaves the ProductConfig default in place.
                    if (valueIndex != -1) {
                        info = cursor.getString(valueIndex);
                        DeviceInfoStore deviceInfoStore = this.deviceInfoStore;
                        // With deviceFlag set, DeviceInfoStore.decode is used, the counterpart of
                        // the encode call in saveInfoXml; otherwise the tokenCodec decodes the
                        // value.
                        if (!deviceInfoStore.deviceFlag) {
                            EncryptedTokenCodec encryptedTokenCodec = deviceInfoStore.tokenCodec;
                            String decoded;
                            if (encryptedTokenCodec != null) {
                                decoded = encryptedTokenCodec.decryptString(info);
                            } else {
                                decoded = null;
                            }
                            // keep the stored value when it cannot be decoded
                            if (decoded != null) {
                                info = decoded;
                            }
                        } else {
                            info = deviceInfoStore.decode(info);
                        }

                    }
                } finally {
                    cursor.close();
                }
            }

            cache.put(index, info);
            return info;
        }

	}
	
	/**
	 * Builds a PromoInfo from promotion fields 0 to 7 and returns null as soon as a required field
	 * is empty or invalid: the title is decoded by SubscriptionTemplates, the URL must pass
	 * URLUtil.isValidUrl, fields 2 and 3 are dd.MM.yyyy dates and field 6 is a time.
	 */
	public final PromoInfo getPromoInfo() {
		synchronized (this) {
			String infoTitle = getPromoValue(0);
			if (infoTitle == null || infoTitle.length() == 0) {
				return null;
			}
			SubscriptionTemplates templates = new SubscriptionTemplates(this.context);
			infoTitle = templates.decodeString(infoTitle);
			if (infoTitle == null || infoTitle.length() == 0) {
				return null;
			}
			String infoUrl = getPromoValue(1);
			infoUrl = templates.replacePlaceholders(infoUrl);
			Uri url = null;
			if (URLUtil.isValidUrl(infoUrl)) {
				url = Uri.parse(infoUrl);
			}
			else {
				return null;
			}
			String infoValue = getPromoValue(2);
			Date displayFrom = DateTimeUtils.parseDate(infoValue, "dd.MM.yyyy");
			if (displayFrom == null) {
				return null;
			}
			
			infoValue = getPromoValue(3);
			Date displayTill = DateTimeUtils.parseDate(infoValue, "dd.MM.yyyy");
			if (displayTill == null) {
				return null;
			}
			infoValue = getPromoValue(6);
			Time displayTime = DateTimeUtils.parseTime(infoValue);
			if (displayTime == null) {
				return null;
			}
			infoValue = getPromoValue(4);
			// A non-numeric period throws NumberFormatException to the caller instead of yielding
			// null.
			int periodDays = Integer.parseInt(infoValue);
			infoValue = getPromoValue(5);
			if (infoValue == null || infoValue.length() == 0) {
				return null;
			}
			// only validated, the number itself is not used
			Integer.parseInt(infoValue);
			
			infoValue = getPromoValue(7);
			if (infoValue == null || infoValue.length() == 0) {
				return null;
			}
			// Field 7 must also be numeric; a non-numeric value throws NumberFormatException.
			Integer.parseInt(infoValue);
			PromoInfo promoInfo = new PromoInfo(infoTitle, url, displayFrom, displayTill, displayTime, periodDays);
			return promoInfo;
		}
	}
	
	/**
	 * Looks up the key for the index in defaults.keys and returns the stored value or
	 * defaults.defaults[index]. An out-of-range index such as 9 queries the key "" and falls back
	 * to "". Results are not cached, so each call queries the database.
	 */
	public final String getPromoValue(int index) {
		synchronized (this) {
			String[] defaultValues = this.defaults.defaults;
			String selectionArgs;
			if (index >= 0 && index < defaultValues.length) {
				selectionArgs = defaultValues[index];
			} else {
				selectionArgs = "";
			}
			String[] keys = this.defaults.keys;
			String selection;
			if (index >= 0 && index < keys.length) {
				selection = keys[index];
			} else {
				selection = "";
			}

			Cursor cursor = null;
			try {
				cursor = queryValue(PROMOTION_MESSAGING_TABLE, PROMOTION_MESSAGING_TABLE_KEYS, selection);
			}
			catch (Throwable t) {
				throw t;
			}
			if (cursor != null) {
				try {
					int valueIndex = cursor.getColumnIndex(InfoStore.PROMOTION_MESSAGING_TABLE_VALUES);
					if (valueIndex != -1) {
						selectionArgs = cursor.getString(valueIndex);
					}
				}
				finally {
					cursor.close();
				}
			}
			return selectionArgs;
		}
	}
	
	/**
	 * Returns a cursor already on its first row, and the caller must close it; it returns null
	 * when there is no helper, no matching row, or a SQLite error.
	 */
	private Cursor queryValue(String table, String keyColumnName, String keyValue) {
		synchronized (this) {
			if (this.dbHelper == null) {
				decryptString(new char[4], -TextUtils.lastIndexOf("", '0', 0)).intern();
				return null;
			}	
			Cursor cursor = null;
			boolean found = false;
			try {
				SQLiteDatabase database = this.dbHelper.getReadableDatabase();
				// The key is passed as a bound argument, not placed into the SQL text.
				String selection = keyColumnName + "=?";
				String[] selectionArgs = new String[] {
					keyValue
				};
				// The subclass catches below come before SQLiteException because Java rejects a
				// catch that follows the catch of its superclass.
				cursor = database.query(table, null, selection, selectionArgs, null, null, null);
				if (cursor.moveToFirst()) {
					found = true;
					return cursor;
				}
			} catch (SQLiteFullException e) {
				decryptString(new char[4], 1 - ExpandableListView.getPackedPositionGroup(0L)).intern();
			} catch (SQLiteDiskIOException e) {
				decryptString(new char[4], -Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern();
			} catch (SQLiteException e) {
				decryptString(new char[4], 1 - (android.os.Process.myTid() >> 22)).intern();
			} finally {
				// the cursor is handed to the caller only when it has a row
				if (!found && cursor != null) {
					cursor.close();
				}
			}
			return null;
		}
	}
	

	/**
	 * Resets all three cached results, so the next getter call reads from the database again.
	 */
	private void resetCache() {
		synchronized (this) {
			decryptString(new char[4], 1 - ExpandableListView.getPackedPositionType(0L)).intern();
			this.cache.clear();
			this.serviceState = ServiceState.Undefined;
			this.cachedDate = null;
		}
	}
	
	/**
	 * Returns false when there is no helper; the finally block closes the writable database after
	 * each write, and skips this when none was opened.
	 */
	private boolean saveToDb(Hashtable<String, String> configEntries, String table, String keyColumn, String valueColumn) {
		synchronized (this) {
			boolean result = false;
			SQLiteDatabase database = null;
			try {
				if (this.dbHelper == null) {
					return false;
				}
				database = this.dbHelper.getWritableDatabase();
				result = InfoDbHelper.saveEntries(database, configEntries, table, keyColumn, valueColumn);
			} finally  {
				if (!(database == null)) {
					database.close();
				}
			}
			return result;
		}
	}

	/**
	 * IO and XML errors are swallowed, so any failure yields null.
	 */
	private static Hashtable<String, String> parseXml(InputStream inputStream) {
		Hashtable<String, String> entries = null;
		try {
			InfoXmlParser provider = new InfoXmlParser(inputStream);
			entries = provider.getEntries();
		}
		catch (IOException e) {
		}
		catch (XmlPullParserException e) {
		}
		return entries;
	}

	/** Decodes an obfuscated string. */
	private static String decryptString(char[] encoded, int count) {
		String result;
		synchronized (StringCipher.lock) {
			char[] chars = CharPartitioner.partition(decodeKey, encoded, count);
			StringCipher.index = 4;
			while (StringCipher.index < chars.length) {
				StringCipher.step = StringCipher.index - 4;
				chars[StringCipher.index] = (char) (chars[StringCipher.index]
						^ chars[StringCipher.index % 4] ^ StringCipher.step * decodeKey);
				StringCipher.index++;
			}
			result = new String(chars, 4, chars.length - 4);
		}
		return result;
	}

	static void initDecodeKey() {
		decodeKey = -1977013404811833235L;
	}
	
	static {
		// Runs when the class is initialised, so decodeKey and timeSpan are set before getInstance
		// can build an instance.
		initDecodeKey();
		timeSpan = new TimeSpan((byte)0);
	}
}
