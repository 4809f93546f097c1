/*
 * Defines one fixed GraphQL query for the Apollo client and turns its JSON response into nested
 * value objects. The query asks for a group with an owner id, the caller's own ids, security and
 * password subscription blocks, member, child and device lists, and operator settings. The outer
 * class supplies the query text, its id and name, empty variables, and the parse and request-body
 * entry points, which hand the work to Apollo's internal parser and composer. Parsing runs from
 * GetGroupDataMapper through GetGroupMapper to one mapper per nested type, and each mapper reads
 * fields in the order of its class's static FIELDS array. The nested value classes reject a null
 * __typename, and every class caches its toString and hashCode after the first call.
 */
package app.di;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;


/**
 * Implements Apollo's Query contract for a query that declares no variables. Its state is the
 * static query text and name plus a final empty variables object, so one instance can be reused
 * for any number of requests and parses.
 */
public final class GetUserProfileUuidsQuery implements Query {
    /**
     * This identifier is returned as-is by operationId(). Nothing here derives it
     * from queryDocument, so editing the query text leaves this value unchanged.
     */
    public static final String OPERATION_ID = "daf685f997944aa3ac5e4cd4122bf0184d19a6da50eee6a2b29ebd7235951fe1";
    /**
     * The pattern matches one whitespace character followed by any run of spaces and replaces that
     * match with a single space. For example "{\n    __typename" becomes "{ __typename", so the
     * stored document is a single line. The locale argument "en" written here is the same value
     * put into the getGroup argument map in GetGroupData.FIELDS, and each selection set lists its
     * fields in the same order as the matching FIELDS array below.
     */
    private static String queryDocument = "query GetUserProfileUuids {\n  getGroup(locale: \"en\") {\n    __typename\n    ownerUuid\n    myUuids {\n      __typename\n      type\n      userUuid\n      profileUuid\n    }\n    subscription {\n      __typename\n      security {\n        __typename\n        trial\n        vpnFeature\n        licenseSize\n        remainingLicenseSize\n        daysLeft\n        expiryDate\n        status\n        defaultAction\n        actionUrls {\n          __typename\n          purchaseUrl\n          helpUrl\n        }\n        upsell {\n          __typename\n          vpn\n        }\n      }\n      password {\n        __typename\n        trial\n        licenseSize\n        remainingLicenseSize\n        idpFeature\n        status\n        daysLeft\n        expiryDate\n        defaultAction\n        actionUrls {\n          __typename\n          purchaseUrl\n          helpUrl\n        }\n      }\n    }\n    members {\n      __typename\n      profileUuid\n      userUuid\n      profileType\n      deviceUuids\n    }\n    children {\n      __typename\n      profileUuid\n      profileType\n      deviceUuids\n    }\n    devices {\n      __typename\n      deviceUuid\n      deviceTypeCode\n      deviceName\n      security {\n        __typename\n        status\n        licenseUuid\n        licenseShared\n        licenseOwnerUuid\n      }\n    }\n    operatorConfig {\n      __typename\n      familyRulesConfig {\n        __typename\n        enabled\n        platforms {\n          __typename\n          platform\n          enabled\n        }\n        blockUsageForAdults\n      }\n      phonePrefix\n      smsInvite\n      emailInvite\n      usingFsIdp\n    }\n  }\n}".replaceAll("\\s *", " ");
    /**
     * This is a single shared instance. Its name() always yields the operation name written in
     * the query literal.
     */
    private static OperationName operationName = new OperationName() {
        @Override
        public final String name() {
            return "GetUserProfileUuids";
        }
    };
    /**
     * Always the library's shared empty variables object, because the query declares no variables.
     * The request composer reads it through variables() when it builds a body.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public final Object wrapData(final Operation.Data data) {
        return (GetGroupData) data;
    }

    @Override
    public final String queryDocument() {
        return queryDocument;
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final ResponseFieldMapper<GetGroupData> responseFieldMapper() {
        return new GetGroupData.GetGroupDataMapper();
    }

    @Override
    public final OperationName name() {
        return operationName;
    }

    @Override
    public final String operationId() {
        return OPERATION_ID;
    }

    @Override
    public final Response parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public final Response parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public final Response parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public final Response parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public final ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public final ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the root of the response. The data object has one field, getGroup, which may be null
     * in a parsed result.
     */
    public static final class GetGroupData implements Operation.Data {
        /**
         * Filled in the static block below rather than inline, because the getGroup argument map
         * has to be built before the descriptor can be created.
         */
        static final ResponseField[] FIELDS;
        static {
            // Capacity 1 fits the single locale argument. The built map becomes the descriptor's
            // argument map, so the descriptor carries the same locale "en" as the query text.
            UnmodifiableMapBuilder mapBuilder = new UnmodifiableMapBuilder<>(1);
            mapBuilder.put("locale", "en");
            Map unmodifiableMap = mapBuilder.build();
            List conditions = Collections.emptyList();
            // Declares getGroup as an OBJECT field with no conditions, and the true flag marks it
            // optional. Both the mapper and the marshaller use FIELDS[0], so they agree on which
            // field they read and write.
            FIELDS = new ResponseField[]{new ResponseField(ResponseField.Type.OBJECT, "getGroup", "getGroup", unmodifiableMap, true, conditions)};
        }
        /**
         * May be null. The marshaller, toString, equals and hashCode each check for null before
         * using it.
         */
        final GetGroup getGroup;
        /**
         * Filled on the first toString call and returned on later calls. It is volatile so that a
         * string stored by one thread is visible to the others, and transient so that a serialized
         * copy starts without it.
         */
        private transient volatile String toStringCache;
        /**
         * Only meaningful once hashCodeComputed is true.
         */
        private transient volatile int cachedHashCode;
        /**
         * Written after cachedHashCode. Because both fields are volatile, a thread that reads true
         * here also sees the stored hash. Two threads may both compute the hash, but they store
         * the same number because the fields they read are final.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Unlike the nested classes, this constructor accepts null, so a response whose getGroup
         * is null still produces a holder.
         */
        public GetGroupData(final GetGroup getGroup) {
            this.getGroup = getGroup;
        }

        @Override
        public final ResponseFieldMarshaller marshaller() {
            // Captures this in a final local so that the anonymous marshaller writes this object's
            // getGroup whenever marshal runs later.
            final GetGroupData data = this;
            return new ResponseFieldMarshaller() {
                @Override
                public final void marshal(final ResponseWriter writer) {
                    ResponseField field = FIELDS[0];
                    // A null getGroup is written as a null object. Otherwise it is wrapped in a
                    // GetGroupWriter, which writeObject uses as the marshaller for the nested
                    // object.
                    final GetGroupWriter value = data.getGroup != null ? new GetGroupWriter(data.getGroup) : null;
                    writer.writeObject(field, value);
                }
            };
        }

        @Override
        public final String toString() {
            // Built once and then reused. With a null getGroup the text is "Data{getGroup=null}".
            if (toStringCache == null) {
                toStringCache = new StringBuilder("Data{")
                        .append("getGroup=").append(getGroup)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetGroupData) {
                GetGroupData that = (GetGroupData) obj;
                Object getGroup = this.getGroup;
                Object getGroup2 = that.getGroup;
                // Two holders are equal when both getGroup values are null, or when
                // GetGroup.equals reports a match.
                return getGroup == null ? getGroup2 == null : getGroup.equals(getGroup2);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // XORs the child's hash with 1000003. A null getGroup gives 0 ^ 1000003 = 1000003,
                // so every holder with a null group hashes to 1000003.
                cachedHashCode = ((getGroup == null ? 0 : getGroup.hashCode()) ^ 1000003);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The entry mapper the parser calls for the data object. It keeps one GetGroupMapper and
         * reuses it on every map call made on this mapper instance.
         */
        public static final class GetGroupDataMapper implements ResponseFieldMapper {
            final GetGroup.GetGroupMapper getGroupMapper = new GetGroup.GetGroupMapper();

            @Override
            public final Object map(final ResponseReader reader) {
                // Adapts the nested-object callback to getGroupMapper, because readObject takes a
                // ResponseReader.ObjectReader rather than a mapper.
                ResponseReader.ObjectReader fieldMapper = new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(final ResponseReader reader) {
                        return getGroupMapper.read(reader);
                    }
                };
                // Reads with the same descriptor the marshaller writes with, so both directions
                // use the same response name and locale argument. The result is cast to GetGroup,
                // which is the type getGroupMapper.read returns.
                GetGroup getGroup = (GetGroup) reader.readObject(GetGroupData.FIELDS[0], fieldMapper);
                return new GetGroupData(getGroup);
            }
        }
    }

    /**
     * The group payload. Each of its eight fields is optional except __typename, and it contains
     * the nested objects and lists defined below.
     */
    public static final class GetGroup {
        /**
         * The index order here is a contract with GetGroupMapper.read, which reads FIELDS[0] to
         * FIELDS[7] and passes the values positionally to the constructor. Moving an entry without
         * updating the read call and the constructor breaks parsing. Entries 4 to 6 are LIST
         * fields, and the rest are STRING or OBJECT.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "ownerUuid", "ownerUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "myUuids", "myUuids", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "subscription", "subscription", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "members", "members", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "children", "children", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "devices", "devices", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "operatorConfig", "operatorConfig", Collections.emptyMap(), true, Collections.emptyList())
        };
        /**
         * Never null once constructed, so equals and hashCode call methods on it without a null
         * check.
         */
        final String typename;
        final String ownerUuid;
        final MyUuids myUuids;
        final Subscription subscription;
        /**
         * Stored as the reader supplied it, with no copy, and may be null when the response omits
         * it. The same holds for children and devices.
         */
        final List<Member> members;
        final List<Child> children;
        final List<Device> devices;
        final OperatorConfig operatorConfig;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked, and a null there throws NullPointerException with the
         * message "__typename == null". Every other argument, lists included, is stored as given,
         * null or not.
         */
        public GetGroup(final String typename, final String ownerUuid, final MyUuids myUuids, final Subscription subscription, final List<Member> members, final List<Child> children, final List<Device> devices, final OperatorConfig operatorConfig) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.ownerUuid = ownerUuid;
            this.myUuids = myUuids;
            this.subscription = subscription;
            this.members = members;
            this.children = children;
            this.devices = devices;
            this.operatorConfig = operatorConfig;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // Appends nested objects and lists through their own toString methods. The first
                // call therefore also fills the cached strings of every nested object it reaches.
                toStringCache = new StringBuilder("GetGroup{")
                        .append("__typename=").append(typename).append(", ")
                        .append("ownerUuid=").append(ownerUuid).append(", ")
                        .append("myUuids=").append(myUuids).append(", ")
                        .append("subscription=").append(subscription).append(", ")
                        .append("members=").append(members).append(", ")
                        .append("children=").append(children).append(", ")
                        .append("devices=").append(devices).append(", ")
                        .append("operatorConfig=").append(operatorConfig)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetGroup) {
                GetGroup that = (GetGroup) obj;
                // Compares fields in declaration order and stops at the first mismatch. typename
                // is compared directly because the constructor rejects null. List fields use
                // List.equals, so two lists with the same elements in a different order are not
                // equal.
                if (this.typename.equals(that.typename)) {
                    String str = this.ownerUuid;
                    String str2 = that.ownerUuid;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        MyUuids myUuids = this.myUuids;
                        MyUuids myUuids2 = that.myUuids;
                        if ((myUuids == null ? myUuids2 == null : myUuids.equals(myUuids2))) {
                            Subscription subscription = this.subscription;
                            Subscription subscription2 = that.subscription;
                            if ((subscription == null ? subscription2 == null : subscription.equals(subscription2))) {
                                List<Member> list = this.members;
                                List<Member> list2 = that.members;
                                if ((list == null ? list2 == null : list.equals(list2))) {
                                    List<Child> list3 = this.children;
                                    List<Child> list4 = that.children;
                                    if ((list3 == null ? list4 == null : list3.equals(list4))) {
                                        List<Device> list5 = this.devices;
                                        List<Device> list6 = that.devices;
                                        if ((list5 == null ? list6 == null : list5.equals(list6))) {
                                            OperatorConfig operatorConfig = this.operatorConfig;
                                            OperatorConfig operatorConfig2 = that.operatorConfig;
                                            return operatorConfig == null ? operatorConfig2 == null : operatorConfig.equals(operatorConfig2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when typename or any later field differs. The nested if statements fall
                // through to this line at the first field that differs.
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Chains the fields as h = (h ^ fieldHash) * 1000003, where a null field
                // contributes 0 and int overflow wraps silently. If every optional field is null,
                // the result is (typename.hashCode() ^ 1000003) multiplied by 1000003 seven times,
                // taken modulo 2^32.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.ownerUuid;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                MyUuids myUuids = this.myUuids;
                int hash2 = (hash ^ (myUuids == null ? 0 : myUuids.hashCode())) * 1000003;
                Subscription subscription = this.subscription;
                int hash3 = (hash2 ^ (subscription == null ? 0 : subscription.hashCode())) * 1000003;
                List<Member> list = this.members;
                int hash4 = (hash3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
                List<Child> list2 = this.children;
                int hash5 = (hash4 ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
                List<Device> list3 = this.devices;
                int hash6 = (hash5 ^ (list3 == null ? 0 : list3.hashCode())) * 1000003;
                OperatorConfig operatorConfig = this.operatorConfig;
                // The last field is XORed in with no final multiply. When operatorConfig is null
                // the result is simply hash6.
                cachedHashCode = operatorConfig != null ? hash6 ^ operatorConfig.hashCode() : hash6;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Keeps one instance of each nested mapper that has an instance read method, so every read
         * through this mapper reuses them. MyUuids is read through a static method and needs no
         * field. The three list readers are each constructed with this mapper.
         */
        public static final class GetGroupMapper implements ResponseFieldMapper {
            final Subscription.SubscriptionMapper subscriptionMapper = new Subscription.SubscriptionMapper();
            final Member.MemberMapper memberMapper = new Member.MemberMapper();
            final Child.ChildMapper childMapper = new Child.ChildMapper();
            final Device.DeviceMapper deviceMapper = new Device.DeviceMapper();
            final OperatorConfig.OperatorConfigMapper operatorConfigMapper = new OperatorConfig.OperatorConfigMapper();

            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            public final GetGroup read(final ResponseReader reader) {
                // Java evaluates constructor arguments from left to right, so fields are read in
                // FIELDS order from 0 to 7. Each position must match the constructor parameter
                // with the same type and meaning. The casts on the object reads match the types
                // the nested read methods return.
                return new GetGroup(
                        reader.readString(GetGroup.FIELDS[0]),
                        reader.readString(GetGroup.FIELDS[1]),
                        (MyUuids) reader.readObject(GetGroup.FIELDS[2], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // MyUuidsMapper.read is static, so this mapper keeps no
                                // MyUuidsMapper instance.
                                return MyUuids.MyUuidsMapper.read(reader2);
                            }
                        }),
                        (Subscription) reader.readObject(GetGroup.FIELDS[3], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // GetGroupMapper.this names the enclosing mapper. Inside the
                                // anonymous ObjectReader a plain this would refer to the reader
                                // object, which has no subscriptionMapper field.
                                return GetGroupMapper.this.subscriptionMapper.read(reader2);
                            }
                        }),
                        reader.readList(GetGroup.FIELDS[4], new GetGroupMemberReader(this)),
                        reader.readList(GetGroup.FIELDS[5], new GetGroupChildReader(this)),
                        reader.readList(GetGroup.FIELDS[6], new GetGroupDeviceReader(this)),
                        (OperatorConfig) reader.readObject(GetGroup.FIELDS[7], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // Reuses the operatorConfigMapper field, which in turn holds its
                                // own FamilyRulesConfigMapper for the nested rules object.
                                return GetGroupMapper.this.operatorConfigMapper.read(reader2);
                            }
                        }));
            }
        }
    }

    /**
     * The caller's own identifiers within the group. All four fields are read as plain strings.
     */
    public static final class MyUuids {
        /**
         * Only __typename has the false optional flag. type, userUuid and profileUuid may be
         * absent or null.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "type", "type", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "userUuid", "userUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "profileUuid", "profileUuid", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String type;
        final String userUuid;
        final String profileUuid;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The other three strings are stored as given, null or not.
         */
        public MyUuids(final String typename, final String type, final String userUuid, final String profileUuid) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.type = type;
            this.userUuid = userUuid;
            this.profileUuid = profileUuid;
        }

        @Override
        public final String toString() {
            // For a typename T with every other field null, the text is "MyUuids{__typename=T,
            // type=null, userUuid=null, profileUuid=null}".
            if (toStringCache == null) {
                toStringCache = new StringBuilder("MyUuids{")
                        .append("__typename=").append(typename).append(", ")
                        .append("type=").append(type).append(", ")
                        .append("userUuid=").append(userUuid).append(", ")
                        .append("profileUuid=").append(profileUuid)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MyUuids) {
                MyUuids that = (MyUuids) obj;
                // Checks typename first, then type, userUuid and profileUuid. Two null values
                // count as equal, and a null never equals a non-null value.
                if (this.typename.equals(that.typename)) {
                    String str = this.type;
                    String str2 = that.type;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.userUuid;
                        String str4 = that.userUuid;
                        if ((str3 == null ? str4 == null : str3.equals(str4))) {
                            String str5 = this.profileUuid;
                            String str6 = that.profileUuid;
                            return str5 == null ? str6 == null : str5.equals(str6);
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies three multiplies before the final XOR. If only profileUuid is set, the
                // result is ((t ^ 1000003) * 1000003^3) ^ profileUuid.hashCode(), where t is
                // typename.hashCode().
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.type;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.userUuid;
                int hash2 = (hash ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.profileUuid;
                cachedHashCode = hash2 ^ (str3 != null ? str3.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. Both map and the static read produce a new MyUuids from the reader's current
         * object.
         */
        public static final class MyUuidsMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static because it needs no nested mapper. GetGroupMapper calls it directly from its
             * ObjectReader.
             */
            public static MyUuids read(final ResponseReader reader) {
                return new MyUuids(
                        reader.readString(MyUuids.FIELDS[0]),
                        reader.readString(MyUuids.FIELDS[1]),
                        reader.readString(MyUuids.FIELDS[2]),
                        reader.readString(MyUuids.FIELDS[3]));
            }
        }
    }

    /**
     * Groups the two subscription blocks. Either block may be null.
     */
    public static final class Subscription {
        /**
         * Index 1 is security and index 2 is password, and SubscriptionMapper.read reads them in
         * that order.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "security", "security", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "password", "password", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final Security security;
        final Password password;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename and stores both nested blocks as given.
         */
        public Subscription(final String typename, final Security security, final Password password) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.security = security;
            this.password = password;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                toStringCache = new StringBuilder("Subscription{")
                        .append("__typename=").append(typename).append(", ")
                        .append("security=").append(security).append(", ")
                        .append("password=").append(password)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Subscription) {
                Subscription that = (Subscription) obj;
                // Matches only when typename, security and password all agree. Nested blocks
                // compare through their own equals methods.
                if (this.typename.equals(that.typename)) {
                    Security security = this.security;
                    Security security2 = that.security;
                    if ((security == null ? security2 == null : security.equals(security2))) {
                        Password password = this.password;
                        Password password2 = that.password;
                        return password == null ? password2 == null : password.equals(password2);
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // When both blocks are null the result is (typename.hashCode() ^ 1000003) *
                // 1000003 * 1000003, because each null adds 0 and the final step adds no multiply.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Security security = this.security;
                int hash = (hashCode ^ (security == null ? 0 : security.hashCode())) * 1000003;
                Password password = this.password;
                cachedHashCode = hash ^ (password != null ? password.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one SecurityMapper and one PasswordMapper, created once for each
         * SubscriptionMapper. The SubscriptionMapper is in turn created once for each
         * GetGroupMapper.
         */
        public static final class SubscriptionMapper implements ResponseFieldMapper {
            final Security.SecurityMapper securityMapper = new Security.SecurityMapper();
            final Password.PasswordMapper passwordMapper = new Password.PasswordMapper();

            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            public final Subscription read(final ResponseReader reader) {
                // Reads typename, then security, then password. This order matches both FIELDS and
                // the constructor parameters.
                return new Subscription(
                        reader.readString(Subscription.FIELDS[0]),
                        (Security) reader.readObject(Subscription.FIELDS[1], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                return SubscriptionMapper.this.securityMapper.read(reader2);
                            }
                        }),
                        (Password) reader.readObject(Subscription.FIELDS[2], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                return SubscriptionMapper.this.passwordMapper.read(reader2);
                            }
                        }));
            }
        }
    }

    /**
     * The security subscription block, with eleven fields. Booleans and integers are boxed, so
     * null means the field was absent rather than false or 0.
     */
    public static final class Security {
        /**
         * expiryDate at index 6 is a custom type field tied to SourceType.DATETIME rather than a
         * plain STRING, so it is decoded through the scalar adapters. Indexes 9 and 10 are nested
         * objects.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "trial", "trial", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "vpnFeature", "vpnFeature", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "licenseSize", "licenseSize", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "remainingLicenseSize", "remainingLicenseSize", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "daysLeft", "daysLeft", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField.CustomTypeField("expiryDate", "expiryDate", Collections.emptyMap(), true, Collections.emptyList(), SourceType.DATETIME),
                new ResponseField(ResponseField.Type.STRING, "status", "status", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "defaultAction", "defaultAction", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "actionUrls", "actionUrls", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "upsell", "upsell", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        /**
         * Boxed Boolean, which has three states: true, false, or null when absent. vpnFeature is
         * stored the same way.
         */
        final Boolean trial;
        final Boolean vpnFeature;
        /**
         * Boxed Integer. Nothing here checks its range, so any int the reader produces, including
         * a negative one, is stored. remainingLicenseSize and daysLeft work the same way.
         */
        final Integer licenseSize;
        final Integer remainingLicenseSize;
        final Integer daysLeft;
        /**
         * Kept as the String produced by the custom scalar adapter, not as a date object.
         */
        final String expiryDate;
        final String status;
        final String defaultAction;
        final ActionUrls actionUrls;
        final Upsell upsell;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. Every other argument is stored as given.
         */
        public Security(final String typename, final Boolean trial, final Boolean vpnFeature, final Integer licenseSize, final Integer remainingLicenseSize, final Integer daysLeft, final String expiryDate, final String status, final String defaultAction, final ActionUrls actionUrls, final Upsell upsell) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.trial = trial;
            this.vpnFeature = vpnFeature;
            this.licenseSize = licenseSize;
            this.remainingLicenseSize = remainingLicenseSize;
            this.daysLeft = daysLeft;
            this.expiryDate = expiryDate;
            this.status = status;
            this.defaultAction = defaultAction;
            this.actionUrls = actionUrls;
            this.upsell = upsell;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The first call also builds and caches the strings of actionUrls and upsell when
                // they are non-null.
                toStringCache = new StringBuilder("Security{")
                        .append("__typename=").append(typename).append(", ")
                        .append("trial=").append(trial).append(", ")
                        .append("vpnFeature=").append(vpnFeature).append(", ")
                        .append("licenseSize=").append(licenseSize).append(", ")
                        .append("remainingLicenseSize=").append(remainingLicenseSize).append(", ")
                        .append("daysLeft=").append(daysLeft).append(", ")
                        .append("expiryDate=").append(expiryDate).append(", ")
                        .append("status=").append(status).append(", ")
                        .append("defaultAction=").append(defaultAction).append(", ")
                        .append("actionUrls=").append(actionUrls).append(", ")
                        .append("upsell=").append(upsell)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Security) {
                Security that = (Security) obj;
                // Walks the eleven fields in declaration order and returns false at the first
                // difference. Boxed values compare with equals, so Integer 5 equals Integer 5 even
                // when they are different objects.
                if (this.typename.equals(that.typename)) {
                    Boolean bool = this.trial;
                    Boolean bool2 = that.trial;
                    if ((bool == null ? bool2 == null : bool.equals(bool2))) {
                        Boolean bool3 = this.vpnFeature;
                        Boolean bool4 = that.vpnFeature;
                        if ((bool3 == null ? bool4 == null : bool3.equals(bool4))) {
                            Integer num = this.licenseSize;
                            Integer num2 = that.licenseSize;
                            if ((num == null ? num2 == null : num.equals(num2))) {
                                Integer num3 = this.remainingLicenseSize;
                                Integer num4 = that.remainingLicenseSize;
                                if ((num3 == null ? num4 == null : num3.equals(num4))) {
                                    Integer num5 = this.daysLeft;
                                    Integer num6 = that.daysLeft;
                                    if ((num5 == null ? num6 == null : num5.equals(num6))) {
                                        String str = this.expiryDate;
                                        String str2 = that.expiryDate;
                                        if ((str == null ? str2 == null : str.equals(str2))) {
                                            String str3 = this.status;
                                            String str4 = that.status;
                                            if ((str3 == null ? str4 == null : str3.equals(str4))) {
                                                String str5 = this.defaultAction;
                                                String str6 = that.defaultAction;
                                                if ((str5 == null ? str6 == null : str5.equals(str6))) {
                                                    ActionUrls actionUrls = this.actionUrls;
                                                    ActionUrls actionUrls2 = that.actionUrls;
                                                    if ((actionUrls == null ? actionUrls2 == null : actionUrls.equals(actionUrls2))) {
                                                        Upsell upsell = this.upsell;
                                                        Upsell upsell2 = that.upsell;
                                                        return upsell == null ? upsell2 == null : upsell.equals(upsell2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when typename or any of the nested field comparisons fails.
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies ten multiplies and then XORs in upsell without a final multiply. Boolean
                // fields add 1231 for true and 1237 for false, and an Integer adds its own value,
                // so a licenseSize of 5 adds 5 at its step.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean bool = this.trial;
                int hash = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                Boolean bool2 = this.vpnFeature;
                int hash2 = (hash ^ (bool2 == null ? 0 : bool2.hashCode())) * 1000003;
                Integer num = this.licenseSize;
                int hash3 = (hash2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
                Integer num2 = this.remainingLicenseSize;
                int hash4 = (hash3 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
                Integer num3 = this.daysLeft;
                int hash5 = (hash4 ^ (num3 == null ? 0 : num3.hashCode())) * 1000003;
                String str = this.expiryDate;
                int hash6 = (hash5 ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.status;
                int hash7 = (hash6 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.defaultAction;
                int hash8 = (hash7 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                ActionUrls actionUrls = this.actionUrls;
                int hash9 = (hash8 ^ (actionUrls == null ? 0 : actionUrls.hashCode())) * 1000003;
                Upsell upsell = this.upsell;
                cachedHashCode = hash9 ^ (upsell != null ? upsell.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. The nested actionUrls and upsell objects are read through static methods, so
         * this mapper holds no fields.
         */
        public static final class SecurityMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Boolean fields go through readBoolean, INT fields through readInt(field) and
             * strings through readString. The read method must match each descriptor's type
             * in FIELDS.
             */
            public final Security read(final ResponseReader reader) {
                // The String cast at index 6 requires the adapter for that custom type to return a
                // String. Any other type throws ClassCastException here.
                return new Security(
                        reader.readString(Security.FIELDS[0]),
                        reader.readBoolean(Security.FIELDS[1]),
                        reader.readBoolean(Security.FIELDS[2]),
                        reader.readInt(Security.FIELDS[3]),
                        reader.readInt(Security.FIELDS[4]),
                        reader.readInt(Security.FIELDS[5]),
                        (String) reader.readCustomType((ResponseField.CustomTypeField) Security.FIELDS[6]),
                        reader.readString(Security.FIELDS[7]),
                        reader.readString(Security.FIELDS[8]),
                        (ActionUrls) reader.readObject(Security.FIELDS[9], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // Calls the static ActionUrls reader, which gives Security its own
                                // ActionUrls type, separate from Password's.
                                return ActionUrls.ActionUrlsMapper.read(reader2);
                            }
                        }),
                        (Upsell) reader.readObject(Security.FIELDS[10], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // Calls the static Upsell reader, because upsell exists only in
                                // this block.
                                return Upsell.UpsellMapper.read(reader2);
                            }
                        }));
            }
        }
    }

    /**
     * A small nested object with one optional boolean.
     */
    public static final class Upsell {
        /**
         * Two entries. UpsellMapper.read reads index 0 and index 1 in that order.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "vpn", "vpn", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final Boolean vpn;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. vpn may be null.
         */
        public Upsell(final String typename, final Boolean vpn) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.vpn = vpn;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // With vpn true and typename T, the text is "Upsell{__typename=T, vpn=true}".
                toStringCache = new StringBuilder("Upsell{")
                        .append("__typename=").append(typename).append(", ")
                        .append("vpn=").append(vpn)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Upsell) {
                Upsell that = (Upsell) obj;
                // Equal when the typenames match and both vpn values are null or equal.
                if (this.typename.equals(that.typename)) {
                    Boolean bool = this.vpn;
                    Boolean bool2 = that.vpn;
                    return bool == null ? bool2 == null : bool.equals(bool2);
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // The result is ((t ^ 1000003) * 1000003) ^ v, where t is typename.hashCode() and
                // v is 1231 for true, 1237 for false or 0 for null.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean bool = this.vpn;
                cachedHashCode = hashCode ^ (bool == null ? 0 : bool.hashCode());
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class UpsellMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static and stateless. Each call builds a new Upsell from the current object.
             */
            public static Upsell read(final ResponseReader reader) {
                return new Upsell(
                        reader.readString(Upsell.FIELDS[0]),
                        reader.readBoolean(Upsell.FIELDS[1]));
            }
        }
    }

    /**
     * The URL pair inside a Security block. PasswordActionUrls has the same shape, but equals
     * checks instanceof its own class, so an ActionUrls never equals a PasswordActionUrls with the
     * same values.
     */
    public static final class ActionUrls {
        /**
         * The two URL fields are optional strings and are stored without any format check.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "purchaseUrl", "purchaseUrl", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "helpUrl", "helpUrl", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String purchaseUrl;
        final String helpUrl;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename and stores both URLs as given.
         */
        public ActionUrls(final String typename, final String purchaseUrl, final String helpUrl) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.purchaseUrl = purchaseUrl;
            this.helpUrl = helpUrl;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // Prints both URLs in full as part of the cached text.
                toStringCache = new StringBuilder("ActionUrls{")
                        .append("__typename=").append(typename).append(", ")
                        .append("purchaseUrl=").append(purchaseUrl).append(", ")
                        .append("helpUrl=").append(helpUrl)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ActionUrls) {
                ActionUrls that = (ActionUrls) obj;
                // Compares typename, then purchaseUrl, then helpUrl.
                if (this.typename.equals(that.typename)) {
                    String str = this.purchaseUrl;
                    String str2 = that.purchaseUrl;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.helpUrl;
                        String str4 = that.helpUrl;
                        return str3 == null ? str4 == null : str3.equals(str4);
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // When both URLs are null the result is (typename.hashCode() ^ 1000003) * 1000003
                // * 1000003.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.purchaseUrl;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.helpUrl;
                cachedHashCode = hash ^ (str2 != null ? str2.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ActionUrlsMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the three strings in FIELDS order and passes them positionally.
             */
            public static ActionUrls read(final ResponseReader reader) {
                return new ActionUrls(
                        reader.readString(ActionUrls.FIELDS[0]),
                        reader.readString(ActionUrls.FIELDS[1]),
                        reader.readString(ActionUrls.FIELDS[2]));
            }
        }
    }

    /**
     * The password subscription block, with ten fields. It is close to Security but has idpFeature
     * instead of vpnFeature and has no upsell.
     */
    public static final class Password {
        /**
         * The order differs from Security.FIELDS: idpFeature is at 4, status at 5, daysLeft at 6
         * and expiryDate at 7. Indexes therefore cannot be shared between the two mappers, and
         * PasswordMapper.read follows this order exactly.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "trial", "trial", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "licenseSize", "licenseSize", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "remainingLicenseSize", "remainingLicenseSize", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "idpFeature", "idpFeature", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "status", "status", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "daysLeft", "daysLeft", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField.CustomTypeField("expiryDate", "expiryDate", Collections.emptyMap(), true, Collections.emptyList(), SourceType.DATETIME),
                new ResponseField(ResponseField.Type.STRING, "defaultAction", "defaultAction", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "actionUrls", "actionUrls", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final Boolean trial;
        final Integer licenseSize;
        final Integer remainingLicenseSize;
        /**
         * Boxed, so null means absent, matching the other optional booleans.
         */
        final Boolean idpFeature;
        final String status;
        final Integer daysLeft;
        final String expiryDate;
        final String defaultAction;
        /**
         * Typed as PasswordActionUrls rather than ActionUrls. This keeps the nested URL object in
         * this block separate from the one in Security.
         */
        final PasswordActionUrls actionUrls;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The remaining nine arguments are stored as given.
         */
        public Password(final String typename, final Boolean trial, final Integer licenseSize, final Integer remainingLicenseSize, final Boolean idpFeature, final String status, final Integer daysLeft, final String expiryDate, final String defaultAction, final PasswordActionUrls actionUrls) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.trial = trial;
            this.licenseSize = licenseSize;
            this.remainingLicenseSize = remainingLicenseSize;
            this.idpFeature = idpFeature;
            this.status = status;
            this.daysLeft = daysLeft;
            this.expiryDate = expiryDate;
            this.defaultAction = defaultAction;
            this.actionUrls = actionUrls;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The fields appear in the same order as FIELDS, with idpFeature before status.
                toStringCache = new StringBuilder("Password{")
                        .append("__typename=").append(typename).append(", ")
                        .append("trial=").append(trial).append(", ")
                        .append("licenseSize=").append(licenseSize).append(", ")
                        .append("remainingLicenseSize=").append(remainingLicenseSize).append(", ")
                        .append("idpFeature=").append(idpFeature).append(", ")
                        .append("status=").append(status).append(", ")
                        .append("daysLeft=").append(daysLeft).append(", ")
                        .append("expiryDate=").append(expiryDate).append(", ")
                        .append("defaultAction=").append(defaultAction).append(", ")
                        .append("actionUrls=").append(actionUrls)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Password) {
                Password that = (Password) obj;
                // Compares in declaration order, and the nested actionUrls is compared last
                // through PasswordActionUrls.equals.
                if (this.typename.equals(that.typename)) {
                    Boolean bool = this.trial;
                    Boolean bool2 = that.trial;
                    if ((bool == null ? bool2 == null : bool.equals(bool2))) {
                        Integer num = this.licenseSize;
                        Integer num2 = that.licenseSize;
                        if ((num == null ? num2 == null : num.equals(num2))) {
                            Integer num3 = this.remainingLicenseSize;
                            Integer num4 = that.remainingLicenseSize;
                            if ((num3 == null ? num4 == null : num3.equals(num4))) {
                                Boolean bool3 = this.idpFeature;
                                Boolean bool4 = that.idpFeature;
                                if ((bool3 == null ? bool4 == null : bool3.equals(bool4))) {
                                    String str = this.status;
                                    String str2 = that.status;
                                    if ((str == null ? str2 == null : str.equals(str2))) {
                                        Integer num5 = this.daysLeft;
                                        Integer num6 = that.daysLeft;
                                        if ((num5 == null ? num6 == null : num5.equals(num6))) {
                                            String str3 = this.expiryDate;
                                            String str4 = that.expiryDate;
                                            if ((str3 == null ? str4 == null : str3.equals(str4))) {
                                                String str5 = this.defaultAction;
                                                String str6 = that.defaultAction;
                                                if ((str5 == null ? str6 == null : str5.equals(str6))) {
                                                    PasswordActionUrls actionUrls = this.actionUrls;
                                                    PasswordActionUrls actionUrls2 = that.actionUrls;
                                                    return actionUrls == null ? actionUrls2 == null : actionUrls.equals(actionUrls2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies nine multiplies, then XORs in actionUrls with no final multiply. A
                // daysLeft of 30 adds 30 at its step, because Integer.hashCode returns the value.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean bool = this.trial;
                int hash = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                Integer num = this.licenseSize;
                int hash2 = (hash ^ (num == null ? 0 : num.hashCode())) * 1000003;
                Integer num2 = this.remainingLicenseSize;
                int hash3 = (hash2 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
                Boolean bool2 = this.idpFeature;
                int hash4 = (hash3 ^ (bool2 == null ? 0 : bool2.hashCode())) * 1000003;
                String str = this.status;
                int hash5 = (hash4 ^ (str == null ? 0 : str.hashCode())) * 1000003;
                Integer num3 = this.daysLeft;
                int hash6 = (hash5 ^ (num3 == null ? 0 : num3.hashCode())) * 1000003;
                String str2 = this.expiryDate;
                int hash7 = (hash6 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.defaultAction;
                int hash8 = (hash7 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                PasswordActionUrls passwordActionUrls = this.actionUrls;
                cachedHashCode = hash8 ^ (passwordActionUrls != null ? passwordActionUrls.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. Its only nested object is read through a static method.
         */
        public static final class PasswordMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            public final Password read(final ResponseReader reader) {
                // The String cast at index 7 requires the expiryDate adapter to return a String.
                // Otherwise ClassCastException is thrown during parsing.
                return new Password(
                        reader.readString(Password.FIELDS[0]),
                        reader.readBoolean(Password.FIELDS[1]),
                        reader.readInt(Password.FIELDS[2]),
                        reader.readInt(Password.FIELDS[3]),
                        reader.readBoolean(Password.FIELDS[4]),
                        reader.readString(Password.FIELDS[5]),
                        reader.readInt(Password.FIELDS[6]),
                        (String) reader.readCustomType((ResponseField.CustomTypeField) Password.FIELDS[7]),
                        reader.readString(Password.FIELDS[8]),
                        (PasswordActionUrls) reader.readObject(Password.FIELDS[9], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // Reads the nested URLs with the Password-specific type so that
                                // the constructor's PasswordActionUrls parameter receives the
                                // right class.
                                return PasswordActionUrls.PasswordActionUrlsMapper.read(reader2);
                            }
                        }));
            }
        }
    }

    /**
     * The URL pair inside a Password block. It has the same three fields as ActionUrls but is a
     * distinct class.
     */
    public static final class PasswordActionUrls {
        /**
         * Same names, types and optional flags as ActionUrls.FIELDS. The two arrays are kept
         * separately for the two mappers.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "purchaseUrl", "purchaseUrl", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "helpUrl", "helpUrl", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String purchaseUrl;
        final String helpUrl;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename and stores both URLs as given.
         */
        public PasswordActionUrls(final String typename, final String purchaseUrl, final String helpUrl) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.purchaseUrl = purchaseUrl;
            this.helpUrl = helpUrl;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                toStringCache = new StringBuilder("ActionUrls1{")
                        .append("__typename=").append(typename).append(", ")
                        .append("purchaseUrl=").append(purchaseUrl).append(", ")
                        .append("helpUrl=").append(helpUrl)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PasswordActionUrls) {
                PasswordActionUrls that = (PasswordActionUrls) obj;
                // Equal only to another PasswordActionUrls whose typename and both URLs match.
                if (this.typename.equals(that.typename)) {
                    String str = this.purchaseUrl;
                    String str2 = that.purchaseUrl;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.helpUrl;
                        String str4 = that.helpUrl;
                        return str3 == null ? str4 == null : str3.equals(str4);
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Uses the same chaining as ActionUrls, so equal field values give the same number
                // in both classes even though equals still tells them apart.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.purchaseUrl;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.helpUrl;
                cachedHashCode = hash ^ (str2 != null ? str2.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PasswordActionUrlsMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static and stateless. It reads the three strings in FIELDS order.
             */
            public static PasswordActionUrls read(final ResponseReader reader) {
                return new PasswordActionUrls(
                        reader.readString(PasswordActionUrls.FIELDS[0]),
                        reader.readString(PasswordActionUrls.FIELDS[1]),
                        reader.readString(PasswordActionUrls.FIELDS[2]));
            }
        }
    }

    /**
     * A group member: a profile id, a user id, a profile type and the ids of the devices tied to
     * that profile.
     */
    public static final class Member {
        /**
         * deviceUuids at index 4 is a LIST of strings. It is read with a list reader rather than
         * readString.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "profileUuid", "profileUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "userUuid", "userUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "profileType", "profileType", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "deviceUuids", "deviceUuids", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String profileUuid;
        final String userUuid;
        final String profileType;
        /**
         * Stored as returned by the list reader and may be null. List.equals and List.hashCode
         * make element order part of equality.
         */
        final List<String> deviceUuids;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The list is kept by reference as given.
         */
        public Member(final String typename, final String profileUuid, final String userUuid, final String profileType, final List<String> deviceUuids) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.profileUuid = profileUuid;
            this.userUuid = userUuid;
            this.profileType = profileType;
            this.deviceUuids = deviceUuids;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The list's own toString decides how the device ids are printed.
                toStringCache = new StringBuilder("Member{")
                        .append("__typename=").append(typename).append(", ")
                        .append("profileUuid=").append(profileUuid).append(", ")
                        .append("userUuid=").append(userUuid).append(", ")
                        .append("profileType=").append(profileType).append(", ")
                        .append("deviceUuids=").append(deviceUuids)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Member) {
                Member that = (Member) obj;
                // Compares the three strings first and the device id list last.
                if (this.typename.equals(that.typename)) {
                    String str = this.profileUuid;
                    String str2 = that.profileUuid;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.userUuid;
                        String str4 = that.userUuid;
                        if ((str3 == null ? str4 == null : str3.equals(str4))) {
                            String str5 = this.profileType;
                            String str6 = that.profileType;
                            if ((str5 == null ? str6 == null : str5.equals(str6))) {
                                List<String> list = this.deviceUuids;
                                List<String> list2 = that.deviceUuids;
                                return list == null ? list2 == null : list.equals(list2);
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies four multiplies, then XORs in the list's hash. An absent deviceUuids
                // adds 0.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.profileUuid;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.userUuid;
                int hash2 = (hash ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.profileType;
                int hash3 = (hash2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                List<String> list = this.deviceUuids;
                cachedHashCode = hash3 ^ (list != null ? list.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. Each read builds a new MemberDeviceUuidsReader for the device id list.
         */
        public static final class MemberMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the four strings and then the list, in FIELDS order.
             */
            public final Member read(final ResponseReader reader) {
                return new Member(
                        reader.readString(Member.FIELDS[0]),
                        reader.readString(Member.FIELDS[1]),
                        reader.readString(Member.FIELDS[2]),
                        reader.readString(Member.FIELDS[3]),
                        reader.readList(Member.FIELDS[4], new MemberDeviceUuidsReader()));
            }
        }
    }

    /**
     * A child profile. It has the same shape as Member but without a userUuid field.
     */
    public static final class Child {
        /**
         * Four entries, with deviceUuids at index 3 rather than 4 as in Member.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "profileUuid", "profileUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "profileType", "profileType", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "deviceUuids", "deviceUuids", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String profileUuid;
        final String profileType;
        final List<String> deviceUuids;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The other three values may be null.
         */
        public Child(final String typename, final String profileUuid, final String profileType, final List<String> deviceUuids) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.profileUuid = profileUuid;
            this.profileType = profileType;
            this.deviceUuids = deviceUuids;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The fields are printed in declaration order, with the device id list last.
                toStringCache = new StringBuilder("Child{")
                        .append("__typename=").append(typename).append(", ")
                        .append("profileUuid=").append(profileUuid).append(", ")
                        .append("profileType=").append(profileType).append(", ")
                        .append("deviceUuids=").append(deviceUuids)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Child) {
                Child that = (Child) obj;
                // Equal when typename, profileUuid, profileType and the ordered device id list all
                // match.
                if (this.typename.equals(that.typename)) {
                    String str = this.profileUuid;
                    String str2 = that.profileUuid;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.profileType;
                        String str4 = that.profileType;
                        if ((str3 == null ? str4 == null : str3.equals(str4))) {
                            List<String> list = this.deviceUuids;
                            List<String> list2 = that.deviceUuids;
                            return list == null ? list2 == null : list.equals(list2);
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies three multiplies, then XORs in the list's hash, or 0 when the list is
                // absent.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.profileUuid;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.profileType;
                int hash2 = (hash ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                List<String> list = this.deviceUuids;
                cachedHashCode = hash2 ^ (list != null ? list.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. The device id list is read through a ChildDeviceUuidsReader built on each
         * read.
         */
        public static final class ChildMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * The read order matches FIELDS: typename, profileUuid, profileType, deviceUuids.
             */
            public final Child read(final ResponseReader reader) {
                return new Child(
                        reader.readString(Child.FIELDS[0]),
                        reader.readString(Child.FIELDS[1]),
                        reader.readString(Child.FIELDS[2]),
                        reader.readList(Child.FIELDS[3], new ChildDeviceUuidsReader()));
            }
        }
    }

    /**
     * One device entry in the group's device list, with its id, type code, name and a nested
     * security status.
     */
    public static final class Device {
        /**
         * The nested security object is at index 4. It uses the DeviceSecurity type, not the
         * subscription Security type.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "deviceUuid", "deviceUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "deviceTypeCode", "deviceTypeCode", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "deviceName", "deviceName", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "security", "security", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String deviceUuid;
        final String deviceTypeCode;
        final String deviceName;
        /**
         * A DeviceSecurity, whose fields differ from the subscription-level Security, and may be
         * null.
         */
        final DeviceSecurity security;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The rest are stored as given.
         */
        public Device(final String typename, final String deviceUuid, final String deviceTypeCode, final String deviceName, final DeviceSecurity security) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.deviceUuid = deviceUuid;
            this.deviceTypeCode = deviceTypeCode;
            this.deviceName = deviceName;
            this.security = security;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The first call also caches the nested DeviceSecurity text.
                toStringCache = new StringBuilder("Device{")
                        .append("__typename=").append(typename).append(", ")
                        .append("deviceUuid=").append(deviceUuid).append(", ")
                        .append("deviceTypeCode=").append(deviceTypeCode).append(", ")
                        .append("deviceName=").append(deviceName).append(", ")
                        .append("security=").append(security)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Device) {
                Device that = (Device) obj;
                // Compares the three strings, then the nested security object.
                if (this.typename.equals(that.typename)) {
                    String str = this.deviceUuid;
                    String str2 = that.deviceUuid;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.deviceTypeCode;
                        String str4 = that.deviceTypeCode;
                        if ((str3 == null ? str4 == null : str3.equals(str4))) {
                            String str5 = this.deviceName;
                            String str6 = that.deviceName;
                            if ((str5 == null ? str6 == null : str5.equals(str6))) {
                                DeviceSecurity deviceSecurity = this.security;
                                DeviceSecurity deviceSecurity2 = that.security;
                                return deviceSecurity == null ? deviceSecurity2 == null : deviceSecurity.equals(deviceSecurity2);
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies three multiplies, then XORs in the security hash, or 0 when it is null.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.deviceUuid;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.deviceTypeCode;
                int hash2 = (hash ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.deviceName;
                int hash3 = (hash2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
                DeviceSecurity deviceSecurity = this.security;
                cachedHashCode = hash3 ^ (deviceSecurity != null ? deviceSecurity.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. The nested security object is read through a static method.
         */
        public static final class DeviceMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the four strings in FIELDS order, then the nested object at index 4.
             */
            public final Device read(final ResponseReader reader) {
                return new Device(
                        reader.readString(Device.FIELDS[0]),
                        reader.readString(Device.FIELDS[1]),
                        reader.readString(Device.FIELDS[2]),
                        reader.readString(Device.FIELDS[3]),
                        (DeviceSecurity) reader.readObject(Device.FIELDS[4], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // Produces the device-level security type that the constructor
                                // expects at its last parameter.
                                return DeviceSecurity.DeviceSecurityMapper.read(reader2);
                            }
                        }));
            }
        }
    }

    /**
     * The security status of one device, with its licence id, a shared flag and the owner id of
     * the licence.
     */
    public static final class DeviceSecurity {
        /**
         * licenseShared at index 3 is the only BOOLEAN entry. The others are strings.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "status", "status", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "licenseUuid", "licenseUuid", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "licenseShared", "licenseShared", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "licenseOwnerUuid", "licenseOwnerUuid", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String status;
        final String licenseUuid;
        /**
         * Boxed, so null means the response omitted the flag.
         */
        final Boolean licenseShared;
        final String licenseOwnerUuid;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The other four values are stored as given.
         */
        public DeviceSecurity(final String typename, final String status, final String licenseUuid, final Boolean licenseShared, final String licenseOwnerUuid) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.status = status;
            this.licenseUuid = licenseUuid;
            this.licenseShared = licenseShared;
            this.licenseOwnerUuid = licenseOwnerUuid;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The four fields appear after __typename in declaration order.
                toStringCache = new StringBuilder("Security1{")
                        .append("__typename=").append(typename).append(", ")
                        .append("status=").append(status).append(", ")
                        .append("licenseUuid=").append(licenseUuid).append(", ")
                        .append("licenseShared=").append(licenseShared).append(", ")
                        .append("licenseOwnerUuid=").append(licenseOwnerUuid)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DeviceSecurity) {
                DeviceSecurity that = (DeviceSecurity) obj;
                // Compares status, licenseUuid, licenseShared and licenseOwnerUuid in that order.
                if (this.typename.equals(that.typename)) {
                    String str = this.status;
                    String str2 = that.status;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        String str3 = this.licenseUuid;
                        String str4 = that.licenseUuid;
                        if ((str3 == null ? str4 == null : str3.equals(str4))) {
                            Boolean bool = this.licenseShared;
                            Boolean bool2 = that.licenseShared;
                            if ((bool == null ? bool2 == null : bool.equals(bool2))) {
                                String str5 = this.licenseOwnerUuid;
                                String str6 = that.licenseOwnerUuid;
                                return str5 == null ? str6 == null : str5.equals(str6);
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies four multiplies, then XORs in licenseOwnerUuid. licenseShared adds 1231
                // when true and 1237 when false.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.status;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.licenseUuid;
                int hash2 = (hash ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                Boolean bool = this.licenseShared;
                int hash3 = (hash2 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                String str3 = this.licenseOwnerUuid;
                cachedHashCode = hash3 ^ (str3 != null ? str3.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DeviceSecurityMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static and stateless. Index 3 goes through readBoolean and the other indexes through
             * readString.
             */
            public static DeviceSecurity read(final ResponseReader reader) {
                return new DeviceSecurity(
                        reader.readString(DeviceSecurity.FIELDS[0]),
                        reader.readString(DeviceSecurity.FIELDS[1]),
                        reader.readString(DeviceSecurity.FIELDS[2]),
                        reader.readBoolean(DeviceSecurity.FIELDS[3]),
                        reader.readString(DeviceSecurity.FIELDS[4]));
            }
        }
    }

    /**
     * Operator-level settings: a nested family-rules object, a phone prefix and three boolean
     * switches.
     */
    public static final class OperatorConfig {
        /**
         * The nested object is at index 1, ahead of the scalar fields. The mapper reads it second
         * to match.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.OBJECT, "familyRulesConfig", "familyRulesConfig", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "phonePrefix", "phonePrefix", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "smsInvite", "smsInvite", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "emailInvite", "emailInvite", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "usingFsIdp", "usingFsIdp", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        /**
         * May be null. It is compared and hashed through FamilyRulesConfig's own methods.
         */
        final FamilyRulesConfig familyRulesConfig;
        final String phonePrefix;
        final Boolean smsInvite;
        final Boolean emailInvite;
        final Boolean usingFsIdp;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The three booleans stay null when absent rather than defaulting
         * to false.
         */
        public OperatorConfig(final String typename, final FamilyRulesConfig familyRulesConfig, final String phonePrefix, final Boolean smsInvite, final Boolean emailInvite, final Boolean usingFsIdp) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.familyRulesConfig = familyRulesConfig;
            this.phonePrefix = phonePrefix;
            this.smsInvite = smsInvite;
            this.emailInvite = emailInvite;
            this.usingFsIdp = usingFsIdp;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // The first call also caches the nested FamilyRulesConfig text, including its
                // platform list.
                toStringCache = new StringBuilder("OperatorConfig{")
                        .append("__typename=").append(typename).append(", ")
                        .append("familyRulesConfig=").append(familyRulesConfig).append(", ")
                        .append("phonePrefix=").append(phonePrefix).append(", ")
                        .append("smsInvite=").append(smsInvite).append(", ")
                        .append("emailInvite=").append(emailInvite).append(", ")
                        .append("usingFsIdp=").append(usingFsIdp)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof OperatorConfig) {
                OperatorConfig that = (OperatorConfig) obj;
                // Compares the nested rules object first, then phonePrefix and the three booleans.
                if (this.typename.equals(that.typename)) {
                    FamilyRulesConfig familyRulesConfig = this.familyRulesConfig;
                    FamilyRulesConfig familyRulesConfig2 = that.familyRulesConfig;
                    if ((familyRulesConfig == null ? familyRulesConfig2 == null : familyRulesConfig.equals(familyRulesConfig2))) {
                        String str = this.phonePrefix;
                        String str2 = that.phonePrefix;
                        if ((str == null ? str2 == null : str.equals(str2))) {
                            Boolean bool = this.smsInvite;
                            Boolean bool2 = that.smsInvite;
                            if ((bool == null ? bool2 == null : bool.equals(bool2))) {
                                Boolean bool3 = this.emailInvite;
                                Boolean bool4 = that.emailInvite;
                                if ((bool3 == null ? bool4 == null : bool3.equals(bool4))) {
                                    Boolean bool5 = this.usingFsIdp;
                                    Boolean bool6 = that.usingFsIdp;
                                    return bool5 == null ? bool6 == null : bool5.equals(bool6);
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies five multiplies, then XORs in usingFsIdp. If all optional fields are
                // null, the result is (t ^ 1000003) * 1000003^5 for t = typename.hashCode().
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                FamilyRulesConfig familyRulesConfig = this.familyRulesConfig;
                int hash = (hashCode ^ (familyRulesConfig == null ? 0 : familyRulesConfig.hashCode())) * 1000003;
                String str = this.phonePrefix;
                int hash2 = (hash ^ (str == null ? 0 : str.hashCode())) * 1000003;
                Boolean bool = this.smsInvite;
                int hash3 = (hash2 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                Boolean bool2 = this.emailInvite;
                int hash4 = (hash3 ^ (bool2 == null ? 0 : bool2.hashCode())) * 1000003;
                Boolean bool3 = this.usingFsIdp;
                cachedHashCode = hash4 ^ (bool3 != null ? bool3.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Keeps one FamilyRulesConfigMapper for the nested rules object, created once per
         * OperatorConfigMapper.
         */
        public static final class OperatorConfigMapper implements ResponseFieldMapper {
            final FamilyRulesConfig.FamilyRulesConfigMapper familyRulesConfigMapper = new FamilyRulesConfig.FamilyRulesConfigMapper();

            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            public final OperatorConfig read(final ResponseReader reader) {
                // Reads typename, the nested rules object, phonePrefix and the three booleans in
                // FIELDS order.
                return new OperatorConfig(
                        reader.readString(OperatorConfig.FIELDS[0]),
                        (FamilyRulesConfig) reader.readObject(OperatorConfig.FIELDS[1], new ResponseReader.ObjectReader() {
                            @Override
                            public final Object read(ResponseReader reader2) {
                                // OperatorConfigMapper.this points at the enclosing mapper from
                                // inside the anonymous reader.
                                return OperatorConfigMapper.this.familyRulesConfigMapper.read(reader2);
                            }
                        }),
                        reader.readString(OperatorConfig.FIELDS[2]),
                        reader.readBoolean(OperatorConfig.FIELDS[3]),
                        reader.readBoolean(OperatorConfig.FIELDS[4]),
                        reader.readBoolean(OperatorConfig.FIELDS[5]));
            }
        }
    }

    /**
     * Family-rules settings: an enabled flag, a per-platform list and a flag for adults.
     */
    public static final class FamilyRulesConfig {
        /**
         * platforms at index 2 is a LIST of objects, read through a list reader rather than
         * readObject.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "enabled", "enabled", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "platforms", "platforms", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "blockUsageForAdults", "blockUsageForAdults", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final Boolean enabled;
        /**
         * A list of Platform entries, kept by reference as returned and possibly null. Element
         * order counts in equals and hashCode.
         */
        final List<Platform> platforms;
        final Boolean blockUsageForAdults;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. The list and both booleans are stored as given.
         */
        public FamilyRulesConfig(final String typename, final Boolean enabled, final List<Platform> platforms, final Boolean blockUsageForAdults) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.enabled = enabled;
            this.platforms = platforms;
            this.blockUsageForAdults = blockUsageForAdults;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // Prints the platform list with its own toString, which in turn calls
                // Platform.toString for each entry.
                toStringCache = new StringBuilder("FamilyRulesConfig{")
                        .append("__typename=").append(typename).append(", ")
                        .append("enabled=").append(enabled).append(", ")
                        .append("platforms=").append(platforms).append(", ")
                        .append("blockUsageForAdults=").append(blockUsageForAdults)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof FamilyRulesConfig) {
                FamilyRulesConfig that = (FamilyRulesConfig) obj;
                // Compares enabled, the ordered platform list and blockUsageForAdults.
                if (this.typename.equals(that.typename)) {
                    Boolean bool = this.enabled;
                    Boolean bool2 = that.enabled;
                    if ((bool == null ? bool2 == null : bool.equals(bool2))) {
                        List<Platform> list = this.platforms;
                        List<Platform> list2 = that.platforms;
                        if ((list == null ? list2 == null : list.equals(list2))) {
                            Boolean bool3 = this.blockUsageForAdults;
                            Boolean bool4 = that.blockUsageForAdults;
                            return bool3 == null ? bool4 == null : bool3.equals(bool4);
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Applies three multiplies, then XORs in blockUsageForAdults. An empty platform
                // list and an absent one hash differently only if the list's hash is nonzero.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean bool = this.enabled;
                int hash = (hashCode ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
                List<Platform> list = this.platforms;
                int hash2 = (hash ^ (list == null ? 0 : list.hashCode())) * 1000003;
                Boolean bool2 = this.blockUsageForAdults;
                cachedHashCode = hash2 ^ (bool2 != null ? bool2.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless. It hands itself to the FamilyRulesConfigReader used for the platform list.
         */
        public static final class FamilyRulesConfigMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the boolean, then the list, then the second boolean, following FIELDS indexes
             * 1, 2 and 3.
             */
            public final FamilyRulesConfig read(final ResponseReader reader) {
                return new FamilyRulesConfig(
                        reader.readString(FamilyRulesConfig.FIELDS[0]),
                        reader.readBoolean(FamilyRulesConfig.FIELDS[1]),
                        reader.readList(FamilyRulesConfig.FIELDS[2], new FamilyRulesConfigReader(this)),
                        reader.readBoolean(FamilyRulesConfig.FIELDS[3]));
            }
        }
    }

    /**
     * One platform entry in the family-rules list: a platform name and its own enabled flag.
     */
    public static final class Platform {
        /**
         * Three entries, which PlatformMapper.read reads in order.
         */
        static final ResponseField[] FIELDS = {
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.emptyList()),
                new ResponseField(ResponseField.Type.STRING, "platform", "platform", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.BOOLEAN, "enabled", "enabled", Collections.emptyMap(), true, Collections.emptyList())
        };
        final String typename;
        final String platform;
        final Boolean enabled;
        private transient volatile String toStringCache;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename. platform and enabled may be null.
         */
        public Platform(final String typename, final String platform, final Boolean enabled) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.platform = platform;
            this.enabled = enabled;
        }

        @Override
        public final String toString() {
            if (toStringCache == null) {
                // With platform P, enabled true and typename T, the text is
                // "Platform{__typename=T, platform=P, enabled=true}".
                toStringCache = new StringBuilder("Platform{")
                        .append("__typename=").append(typename).append(", ")
                        .append("platform=").append(platform).append(", ")
                        .append("enabled=").append(enabled)
                        .append("}").toString();
            }
            return toStringCache;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Platform) {
                Platform that = (Platform) obj;
                // Equal when the typename, the platform string and the enabled flag all match.
                if (this.typename.equals(that.typename)) {
                    String str = this.platform;
                    String str2 = that.platform;
                    if ((str == null ? str2 == null : str.equals(str2))) {
                        Boolean bool = this.enabled;
                        Boolean bool2 = that.enabled;
                        return bool == null ? bool2 == null : bool.equals(bool2);
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // The result is ((t ^ 1000003) * 1000003 ^ platform hash) * 1000003, then XORed
                // with 1231 for true, 1237 for false or 0 for null.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.platform;
                int hash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                Boolean bool = this.enabled;
                cachedHashCode = hash ^ (bool != null ? bool.hashCode() : 0);
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PlatformMapper implements ResponseFieldMapper {
            @Override
            public final Object map(final ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static and stateless. Each call builds a new Platform from the reader's current
             * object.
             */
            public static Platform read(final ResponseReader reader) {
                return new Platform(
                        reader.readString(Platform.FIELDS[0]),
                        reader.readString(Platform.FIELDS[1]),
                        reader.readBoolean(Platform.FIELDS[2]));
            }
        }
    }
}
