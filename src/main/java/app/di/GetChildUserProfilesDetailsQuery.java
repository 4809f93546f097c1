/*
 * Defines a GraphQL query operation that fetches child profiles, plus per-profile errors, for a
 * list of profile identifiers, along with immutable value classes for each object level of the
 * response. A caller builds the query from the identifier list, and Variables writes that list out
 * when OperationRequestBodyComposer composes the request body from this operation. On the response
 * side, parse hands the bytes and this operation to SimpleOperationResponseParser, and
 * responseFieldMapper supplies Data.DataMapper. Each mapper reads fields by index from its class's
 * FIELDS array and hands nested objects to the mapper one level down. Data.marshaller walks the
 * same tree the other way using the same FIELDS entries, and every value class caches its toString
 * and hashCode after first use.
 */
package app.di;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;


/**
 * An instance is fixed once built: the only per-instance state is the Variables object made in the
 * constructor, while the query text and operation name are static and shared by all instances.
 */
public final class GetChildUserProfilesDetailsQuery implements Query {
  // Whitespace runs in the query document are collapsed to single spaces
  static private String queryDocument = "query GetChildUserProfilesDetails($profileUuids: [String]!) {\n  getChildren(profileUuids:$profileUuids) {\n    __typename\n    children {\n      __typename\n      profileUuid\n      profileType\n      deviceUuids\n      name\n      ageGroup\n      avatar {\n        __typename\n        avatarId\n        formats {\n          __typename\n          svg\n          png\n        }\n        backgroundColor\n      }\n    }\n    errors {\n      __typename\n      field\n      error {\n        __typename\n        profileUuid\n        errorInfo {\n          __typename\n          code\n          status\n          message\n          transactionId\n        }\n      }\n    }\n  }\n}".replaceAll("\\s *", " ");
  /**
   * A single anonymous OperationName is shared by every instance; name() returns the same literal
   * on each call, matching the operation name written in queryDocument.
   */
  static private OperationName OPERATION_NAME = new OperationName() {
    @Override
    public final String name() {
      return "GetChildUserProfilesDetails";
    }
  };

  /**
   * Holds the only per-request input; variables() returns this same object on every call, so its
   * valueMap and marshaller always describe the list given to the constructor.
   */
  private final Variables variables;

  /**
   * The list reference is stored as given, not copied, so changes the caller makes to it later
   * show up in valueMap and in any request body composed afterwards.
   */
  public GetChildUserProfilesDetailsQuery(List<String> profileUuids) {
    // Failing here moves the error to construction time; otherwise the null would only surface
    // later, when Variables.write iterates the list while the request body is composed.
    if (profileUuids == null) {
      throw new NullPointerException("profileUuids == null");
    }
    variables = new Variables(profileUuids);
  }

  /**
   * Returns the static string that was collapsed once at class load, so every instance and every
   * call share the same text.
   */
  @Override public final String queryDocument() {
    return queryDocument;
  }

  /**
   * The cast assumes the caller passes the Data produced by this query's own mapper. Any other
   * Operation.Data fails here with a ClassCastException.
   */
  @Override public final Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  /**
   * A new DataMapper is built on each call, and it builds its own chain of nested mappers, so
   * mappers are never shared between parses.
   */
  @Override public final ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public final OperationName name() {
    return OPERATION_NAME;
  }

  @Override public final Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns the same constant string on every call, independent of the variables; it does not
   * depend on queryDocument at run time.
   */
  @Override
  public final String operationId() {
    return "d64c94113f38049e8fc9800007183d19783b87b4d78f2c7959896ac2de7e6af6";
  }

  /**
   * All the other parse overloads end up here, and this is the only one that reaches
   * SimpleOperationResponseParser; the adapters passed in decide how scalar values are converted.
   */
  @Override
  public final Response parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public final Response parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; parse(ByteString) goes through the same default by way of the
   * ByteString overload, so both short forms parse identically.
   */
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
    // Hands this operation, including its variables, queryDocument and operationId, to
    // OperationRequestBodyComposer together with the two flags that choose what the body includes.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public final ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
    // the full query text; the overload below does the same with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public final ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Acts as its own InputFieldMarshaller and its own list writer: marshal passes this object to
   * writeList, which calls back into write to emit each list element.
   */
  public static class Variables extends Operation.Variables implements InputFieldMarshaller, InputFieldWriter.ListWriter {
    /**
     * Keeps insertion order and holds one entry, profileUuids, which is the same list reference as
     * the field below; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    final List<String> profileUuids;

    /**
     * Package-private, so instances come only from the query constructor, which has already
     * rejected a null list.
     */
    Variables(List<String> profileUuids) {
      this.profileUuids = profileUuids;
      this.valueMap.put("profileUuids", profileUuids);
    }

    @Override
    public final Map<String, Object> valueMap() {
      // Returns a read-only view of the map, not a copy; the list inside it is still the caller's
      // list and can change underneath it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
      // Emits the single variable under the name used in queryDocument, $profileUuids; the
      // elements themselves are written when the writer calls write below.
      writer.writeList("profileUuids", this);
    }

    @Override
    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
      // Writes elements in list order; an empty list produces an empty list in the request, and
      // each null element is passed on to writeString unchanged.
      for (String profileUuid : this.profileUuids) {
        listItemWriter.writeString(profileUuid);
      }
    }

    @Override
    public final InputFieldMarshaller marshaller() {
      // Returns this object itself, since it already implements InputFieldMarshaller through
      // marshal above.
      return this;
    }
  }

  /**
   * Root of the response tree, holding the one top-level field, getChildren; DataMapper builds it
   * when reading and marshaller writes it back out.
   */
  public static final class Data implements Operation.Data {

    /**
     * Has a single entry, so FIELDS[0] is used both when reading in DataMapper and when writing in
     * marshaller.
     */
    static final ResponseField[] FIELDS;

    static {
      // The builder capacities match the entries added: one argument on getChildren, and two keys
      // in the variable reference.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder variableRef = new UnmodifiableMapBuilder<>(2);
      variableRef.put("kind", "Variable");
      variableRef.put("variableName", "profileUuids");
      // Records the argument as a reference to the operation variable named profileUuids rather
      // than a literal value, mirroring getChildren(profileUuids:$profileUuids) in queryDocument.
      arguments.put("profileUuids", variableRef.build());
      // The field is marked optional (the fifth argument is true), which is why getChildren below
      // may be null.
      FIELDS = new ResponseField[] {
          new ResponseField(ResponseField.Type.OBJECT, "getChildren", "getChildren", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the response carried no getChildren object; equals, hashCode and marshaller all
     * handle that case.
     */
    final GetChildren getChildren;

    /**
     * Lazily filled caches shared by toString and hashCode; volatile makes a value written by one
     * thread visible to the others, and transient keeps them out of Java serialization.
     */
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public Data(GetChildren getChildren) {
      this.getChildren = getChildren;
    }

    @Override
    public final ResponseFieldMarshaller marshaller() {
      // Captures this instance so the nested anonymous marshallers, which each have their own
      // writer parameter, can reach its fields.
      final Data data = this;
      return new ResponseFieldMarshaller() {
        @Override public final void marshal(ResponseWriter writer) {
          ResponseField fieldTag = FIELDS[0];
          // A null getChildren is written as a null object instead of building a marshaller that
          // would dereference it; the same pattern repeats below for avatar, formats, error and
          // errorInfo.
          writer.writeObject(fieldTag, data.getChildren != null ? new ResponseFieldMarshaller() {
            @Override public final void marshal(ResponseWriter writer) {
              final GetChildren getChildren = data.getChildren;
              writer.writeString(GetChildren.FIELDS[0], getChildren.typename);
              // Each Child becomes one object item; its fields are written in the order of
              // Child.FIELDS, index 0 through 6.
              writer.writeList(GetChildren.FIELDS[1], getChildren.children, new ResponseWriter.ListWriter() {
                @Override public final void write(List items, ResponseWriter.ListItemWriter sink) {
                  for (final Child child : (List<Child>) items) {
                    sink.writeObject(new ResponseFieldMarshaller() {
                      @Override public final void marshal(ResponseWriter writer) {
                        writer.writeString(Child.FIELDS[0], child.typename);
                        writer.writeString(Child.FIELDS[1], child.profileUuid);
                        writer.writeString(Child.FIELDS[2], child.profileType);
                        // deviceUuids is a list of plain strings, so each item goes straight to
                        // the item sink with no nested object marshaller.
                        writer.writeList(Child.FIELDS[3], child.deviceUuids, new ResponseWriter.ListWriter() {
                          @Override public final void write(List items, ResponseWriter.ListItemWriter sink) {
                            for (String deviceUuid : (List<String>) items) {
                              sink.writeString(deviceUuid);
                            }
                          }
                        });
                        writer.writeString(Child.FIELDS[4], child.name);
                        writer.writeString(Child.FIELDS[5], child.ageGroup);
                        // Avatar is written only when present; its formats object is again checked
                        // for null before its own marshaller is built.
                        writer.writeObject(Child.FIELDS[6], child.avatar != null ? new ResponseFieldMarshaller() {
                          @Override public final void marshal(ResponseWriter writer) {
                            final Avatar avatar = child.avatar;
                            writer.writeString(Avatar.FIELDS[0], avatar.typename);
                            writer.writeString(Avatar.FIELDS[1], avatar.avatarId);
                            writer.writeObject(Avatar.FIELDS[2], avatar.formats != null ? new ResponseFieldMarshaller() {
                              @Override public final void marshal(ResponseWriter writer) {
                                final Formats formats = avatar.formats;
                                writer.writeString(Formats.FIELDS[0], formats.typename);
                                writer.writeString(Formats.FIELDS[1], formats.svg);
                                writer.writeString(Formats.FIELDS[2], formats.png);
                              }
                            } : null);
                            writer.writeString(Avatar.FIELDS[3], avatar.backgroundColor);
                          }
                        } : null);
                      }
                    });
                  }
                }
              });
              // The errors list is written after children, each item nesting Error, then
              // ProfileError, then ErrorInfo.
              writer.writeList(GetChildren.FIELDS[2], getChildren.errors, new ResponseWriter.ListWriter() {
                @Override public final void write(List items, ResponseWriter.ListItemWriter sink) {
                  for (final Error error : (List<Error>) items) {
                    sink.writeObject(new ResponseFieldMarshaller() {
                      @Override public final void marshal(ResponseWriter writer) {
                        writer.writeString(Error.FIELDS[0], error.typename);
                        writer.writeString(Error.FIELDS[1], error.field);
                        writer.writeObject(Error.FIELDS[2], error.error != null ? new ResponseFieldMarshaller() {
                          @Override public final void marshal(ResponseWriter writer) {
                            final ProfileError profileError = error.error;
                            writer.writeString(ProfileError.FIELDS[0], profileError.typename);
                            writer.writeString(ProfileError.FIELDS[1], profileError.profileUuid);
                            writer.writeObject(ProfileError.FIELDS[2], profileError.errorInfo != null ? new ResponseFieldMarshaller() {
                              @Override public final void marshal(ResponseWriter writer) {
                                final ErrorInfo errorInfo = profileError.errorInfo;
                                writer.writeString(ErrorInfo.FIELDS[0], errorInfo.typename);
                                writer.writeString(ErrorInfo.FIELDS[1], errorInfo.code);
                                // status is the only integer field in the tree; writeInt receives
                                // the boxed Integer, which may be null.
                                writer.writeInt(ErrorInfo.FIELDS[2], errorInfo.status);
                                writer.writeString(ErrorInfo.FIELDS[3], errorInfo.message);
                                writer.writeString(ErrorInfo.FIELDS[4], errorInfo.transactionId);
                              }
                            } : null);
                          }
                        } : null);
                      }
                    });
                  }
                }
              });
            }
          } : null);
        }
      };
    }

    @Override public String toString() {
      // Built on the first call and then reused, so later calls return the text as it stood when
      // first built, including the nested toString output.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "getChildren=" + getChildren
        + "}";
      }
      return toStringCache;
    }

    /**
     * Two Data objects are equal when their getChildren values are both null or are equal by
     * GetChildren.equals.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getChildren == null) ? (that.getChildren == null) : this.getChildren.equals(that.getChildren));
      }
      return false;
    }

    @Override public int hashCode() {
      // Example: with getChildren null, h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003,
      // which is cached and returned from then on.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getChildren == null) ? 0 : getChildren.hashCode();
        hashCodeCache = h;
        // The flag is written after the cached value; because both are volatile, a thread that
        // sees the flag set also sees the stored hash, and a race only makes two threads compute
        // the same value twice.
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads the root object: its only step is reading FIELDS[0] through the GetChildren mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One GetChildrenMapper per DataMapper, reused for every map call on this instance.
       */
      final GetChildren.GetChildrenMapper getChildrenMapper = new GetChildren.GetChildrenMapper();

      @Override
      public final Data map(ResponseReader reader) {
        // The reader returns Object here, so the cast relies on the ResponseReader.ObjectReader callback below
        // producing a GetChildren.
        return new Data(
      (GetChildren) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetChildren>() {
        @Override
        public final GetChildren read(ResponseReader reader) {
          // Calls read directly rather than map; in GetChildrenMapper both lead to the same code.
          return getChildrenMapper.read(reader);
        }
      })
        );
      }
    }
  }

  /**
   * Top-level payload of getChildren: the found child profiles and the errors list, each of which
   * may be null.
   */
  public static final class GetChildren {

    /**
     * Index order here is relied on by both GetChildrenMapper.read and Data.marshaller: 0 is
     * __typename, 1 is children, 2 is errors.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.LIST, "children", "children", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.LIST, "errors", "errors", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    /**
     * Never null, because the constructor rejects null; equals and hashCode call methods on it
     * without a null check for that reason.
     */
    final String typename;

    /**
     * List order is kept as it came from the reader, and equals compares the lists element by
     * element in that order.
     */
    final List<Child> children;

    final List<Error> errors;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Throws NullPointerException on a missing __typename, so a response lacking it fails during
     * mapping, not later.
     */
    public GetChildren(String typename, List<Child> children, List<Error> errors) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.children = children;
      this.errors = errors;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "GetChildren{"
          + "__typename=" + typename + ", "
          + "children=" + children + ", "
          + "errors=" + errors
          + "}";
      }
      return toStringCache;
    }

    /**
     * typename is compared directly, while children and errors are compared null-safely, where two
     * nulls count as equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetChildren) {
        GetChildren that = (GetChildren) o;
        return ((this.typename.equals(that.typename))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children))
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors)));
      }
      return false;
    }

    @Override public int hashCode() {
      // Each field in turn multiplies the running value by 1000003 and XORs in that field's hash,
      // with null counted as 0, so swapping field values changes the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds one Child and one Error mapper, reused for every list item read through this instance.
     */
    public static final class GetChildrenMapper implements ResponseFieldMapper<GetChildren> {
      final Child.ChildMapper childMapper = new Child.ChildMapper();
      final Error.ErrorMapper errorMapper = new Error.ErrorMapper();

      @Override
      public final GetChildren map(ResponseReader reader) {
        return read(reader);
      }

      public final GetChildren read(ResponseReader reader) {
        // Constructor arguments are read in FIELDS order: typename, then the children list, then
        // the errors list.
        return new GetChildren(
          reader.readString(FIELDS[0]),
          reader.readList(FIELDS[1], new ResponseReader.ListReader<Child>() {
            @Override
            public final Child read(ResponseReader.ListItemReader source) {
                return source.readObject(new ResponseReader.ObjectReader<Child>() {
                    @Override
                    public final Child read(ResponseReader reader) {
                        return childMapper.read(reader);
                    }
                });
            }
          }),
          reader.readList(FIELDS[2], new ResponseReader.ListReader<Error>() {
            @Override
            public final Error read(ResponseReader.ListItemReader source) {
                return source.readObject(new ResponseReader.ObjectReader<Error>() {
                    @Override
                    public final Error read(ResponseReader reader) {
                        return errorMapper.read(reader);
                    }
                });
            }
          })
        );
      }
    }
  }

  /**
   * One child profile; every field other than __typename is optional and may be null.
   */
  public static final class Child {

    /**
     * Seven entries; ChildMapper.read and the Child branch of Data.marshaller both rely on this
     * index order, with deviceUuids at 3 and avatar at 6.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "profileUuid", "profileUuid", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "profileType", "profileType", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.LIST, "deviceUuids", "deviceUuids", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "name", "name", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "ageGroup", "ageGroup", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.OBJECT, "avatar", "avatar", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    final String typename;

    final String profileUuid;

    final String profileType;

    /**
     * A list of device identifier strings, kept in reader order; null when the field was absent.
     */
    final List<String> deviceUuids;

    final String name;

    final String ageGroup;

    final Avatar avatar;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; all other arguments are stored as given, lists included.
     */
    public Child(String typename, String profileUuid, String profileType, List<String> deviceUuids, String name, String ageGroup, Avatar avatar) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.profileUuid = profileUuid;
      this.profileType = profileType;
      this.deviceUuids = deviceUuids;
      this.name = name;
      this.ageGroup = ageGroup;
      this.avatar = avatar;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "Child{"
          + "__typename=" + typename + ", "
          + "profileUuid=" + profileUuid + ", "
          + "profileType=" + profileType + ", "
          + "deviceUuids=" + deviceUuids + ", "
          + "name=" + name + ", "
          + "ageGroup=" + ageGroup + ", "
          + "avatar=" + avatar
          + "}";
      }
      return toStringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child) {
        Child that = (Child) o;
        return ((this.typename.equals(that.typename))
         && ((this.profileUuid == null) ? (that.profileUuid == null) : this.profileUuid.equals(that.profileUuid))
         && ((this.profileType == null) ? (that.profileType == null) : this.profileType.equals(that.profileType))
         && ((this.deviceUuids == null) ? (that.deviceUuids == null) : this.deviceUuids.equals(that.deviceUuids))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.ageGroup == null) ? (that.ageGroup == null) : this.ageGroup.equals(that.ageGroup))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar)));
      }
      return false;
    }

    @Override public int hashCode() {
      // Same multiply-and-XOR scheme as GetChildren, over seven fields in declaration order;
      // deviceUuids and avatar contribute their own hashCode values.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (profileUuid == null) ? 0 : profileUuid.hashCode();
        h *= 1000003;
        h ^= (profileType == null) ? 0 : profileType.hashCode();
        h *= 1000003;
        h ^= (deviceUuids == null) ? 0 : deviceUuids.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (ageGroup == null) ? 0 : ageGroup.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds an AvatarMapper instance because AvatarMapper.read is an instance method, unlike the
     * static reads of ErrorInfoMapper and FormatsMapper.
     */
    public static final class ChildMapper implements ResponseFieldMapper<Child> {
      final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

      @Override
      public final Child map(ResponseReader reader) {
        return read(reader);
      }

      public final Child read(ResponseReader reader) {
        // Reads seven values in FIELDS order to match the constructor's parameter order; a
        // mismatch would assign values to the wrong fields.
        return new Child(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readString(FIELDS[2]),
          reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
            @Override
            public final String read(ResponseReader.ListItemReader source) {
                // Each deviceUuids element is read as a plain string, not as an object.
                return source.readString();
            }
          }),
          reader.readString(FIELDS[4]),
          reader.readString(FIELDS[5]),
          reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Avatar>() {
            @Override
            public final Avatar read(ResponseReader reader) {
              // Nested avatar object; the reader calls this only for the avatar field, and the
              // Avatar mapper then reads its own four fields.
              return avatarMapper.read(reader);
            }
          })
        );
      }
    }
  }

  /**
   * Inside this file the simple name Error means this nested class, not java.lang.Error, so the
   * casts and loops over Error items in Data.marshaller refer to it.
   */
  public static final class Error {

    /**
     * Index order is shared by ErrorMapper.read and Data.marshaller: 0 is __typename, 1 is field,
     * 2 is the nested error object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "field", "field", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.OBJECT, "error", "error", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    final String typename;

    final String field;

    /**
     * The nested error object, read through ProfileErrorMapper; null when the response omitted it.
     */
    final ProfileError error;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; field and error may be null.
     */
    public Error(String typename, String field, ProfileError error) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.field = field;
      this.error = error;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error{"
          + "__typename=" + typename + ", "
          + "field=" + field + ", "
          + "error=" + error
          + "}";
      }
      return toStringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.typename.equals(that.typename))
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
         && ((this.error == null) ? (that.error == null) : this.error.equals(that.error)));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : error.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds a ProfileErrorMapper instance that is reused for every Error this mapper reads.
     */
    public static final class ErrorMapper implements ResponseFieldMapper<Error> {
      final ProfileError.ProfileErrorMapper profileErrorMapper = new ProfileError.ProfileErrorMapper();

      @Override
      public final Error map(ResponseReader reader) {
        return read(reader);
      }

      public final Error read(ResponseReader reader) {
        // Reads typename, field and the nested object in FIELDS order, matching the constructor
        // parameters.
        return new Error(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ProfileError>() {
            @Override
            public final ProfileError read(ResponseReader reader) {
              return profileErrorMapper.read(reader);
            }
          })
        );
      }
    }
  }

  /**
   * Nested error detail for one profile: the profile identifier and an optional ErrorInfo.
   */
  public static final class ProfileError {

    /**
     * Index 2 is the errorInfo object, which ProfileErrorMapper reads through the static
     * ErrorInfoMapper.read.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "profileUuid", "profileUuid", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.OBJECT, "errorInfo", "errorInfo", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    final String typename;

    final String profileUuid;

    final ErrorInfo errorInfo;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; profileUuid and errorInfo may be null.
     */
    public ProfileError(String typename, String profileUuid, ErrorInfo errorInfo) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.profileUuid = profileUuid;
      this.errorInfo = errorInfo;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error1{"
          + "__typename=" + typename + ", "
          + "profileUuid=" + profileUuid + ", "
          + "errorInfo=" + errorInfo
          + "}";
      }
      return toStringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfileError) {
        ProfileError that = (ProfileError) o;
        return ((this.typename.equals(that.typename))
         && ((this.profileUuid == null) ? (that.profileUuid == null) : this.profileUuid.equals(that.profileUuid))
         && ((this.errorInfo == null) ? (that.errorInfo == null) : this.errorInfo.equals(that.errorInfo)));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (profileUuid == null) ? 0 : profileUuid.hashCode();
        h *= 1000003;
        h ^= (errorInfo == null) ? 0 : errorInfo.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Keeps no nested mapper field, since ErrorInfo is read through a static method.
     */
    public static final class ProfileErrorMapper implements ResponseFieldMapper<ProfileError> {

      @Override
      public final ProfileError map(ResponseReader reader) {
        return read(reader);
      }

      public final ProfileError read(ResponseReader reader) {
        return new ProfileError(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ErrorInfo>() {
            @Override
            public final ErrorInfo read(ResponseReader reader) {
              // Static call, so no ErrorInfoMapper instance is created while reading.
              return ErrorInfo.ErrorInfoMapper.read(reader);
            }
          })
        );
      }
    }
  }

  /**
   * Leaf of the error branch, holding the code, numeric status, message and transaction
   * identifier.
   */
  public static final class ErrorInfo {

    /**
     * The only INT field in the whole tree is at index 2, read with readInt and written with
     * writeInt.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "code", "code", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.INT, "status", "status", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "message", "message", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "transactionId", "transactionId", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    final String typename;

    final String code;

    /**
     * Boxed so an absent status stays null rather than becoming 0; equals and hashCode treat null
     * as its own value.
     */
    final Integer status;

    final String message;

    final String transactionId;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; every other argument may be null.
     */
    public ErrorInfo(String typename, String code, Integer status, String message, String transactionId) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.code = code;
      this.status = status;
      this.message = message;
      this.transactionId = transactionId;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "ErrorInfo{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "status=" + status + ", "
          + "message=" + message + ", "
          + "transactionId=" + transactionId
          + "}";
      }
      return toStringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ErrorInfo) {
        ErrorInfo that = (ErrorInfo) o;
        // status is compared with Integer.equals, so equal numeric values match even when they are
        // different Integer objects.
        return ((this.typename.equals(that.typename))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.transactionId == null) ? (that.transactionId == null) : this.transactionId.equals(that.transactionId)));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (transactionId == null) ? 0 : transactionId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * map delegates to the static read, so an instance is only needed where a ResponseFieldMapper
     * object is required.
     */
    public static final class ErrorInfoMapper implements ResponseFieldMapper<ErrorInfo> {

      @Override
      public final ErrorInfo map(ResponseReader reader) {
        return read(reader);
      }
          /**
           * Static, so ProfileErrorMapper calls it without an instance; it reads five values in
           * FIELDS order.
           */
          public static ErrorInfo read(ResponseReader reader) {
          return new ErrorInfo(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readInt(FIELDS[2]),
          reader.readString(FIELDS[3]),
          reader.readString(FIELDS[4])
        );
      }
    }
  }

  /**
   * Avatar of a child profile: an identifier, an optional Formats object and a background color.
   */
  public static final class Avatar {

    /**
     * Index 2 is the nested formats object; indexes 1 and 3 are strings read and written directly.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "avatarId", "avatarId", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.OBJECT, "formats", "formats", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "backgroundColor", "backgroundColor", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    final String typename;

    final String avatarId;

    /**
     * Null when the response omitted formats; Data.marshaller writes a null object in that case.
     */
    final Formats formats;

    final String backgroundColor;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; avatarId, formats and backgroundColor may be null.
     */
    public Avatar(String typename, String avatarId, Formats formats, String backgroundColor) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.avatarId = avatarId;
      this.formats = formats;
      this.backgroundColor = backgroundColor;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "Avatar{"
          + "__typename=" + typename + ", "
          + "avatarId=" + avatarId + ", "
          + "formats=" + formats + ", "
          + "backgroundColor=" + backgroundColor
          + "}";
      }
      return toStringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return ((this.typename.equals(that.typename))
         && ((this.avatarId == null) ? (that.avatarId == null) : this.avatarId.equals(that.avatarId))
         && ((this.formats == null) ? (that.formats == null) : this.formats.equals(that.formats))
         && ((this.backgroundColor == null) ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor)));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (avatarId == null) ? 0 : avatarId.hashCode();
        h *= 1000003;
        h ^= (formats == null) ? 0 : formats.hashCode();
        h *= 1000003;
        h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Has no nested mapper field, since Formats is read through the static FormatsMapper.read.
     */
    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {

      @Override
      public final Avatar map(ResponseReader reader) {
        return read(reader);
      }
          public final Avatar read(ResponseReader reader) {
          // Reads four values in FIELDS order: typename, avatarId, the nested formats object, then
          // backgroundColor.
          return new Avatar(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Formats>() {
            @Override
            public final Formats read(ResponseReader reader) {
              // Static call, so reading an avatar creates no FormatsMapper instance.
              return Formats.FormatsMapper.read(reader);
            }
          }),
          reader.readString(FIELDS[3])
        );
      }
    }
  }

  /**
   * Leaf of the avatar branch, holding two optional strings, svg and png.
   */
  public static final class Formats {

    /**
     * Three entries in the order read by FormatsMapper.read and written by the Avatar branch of
     * Data.marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", Collections.emptyMap(), false, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "svg", "svg", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList()),
        new ResponseField(ResponseField.Type.STRING, "png", "png", Collections.emptyMap(), true, Collections.<ResponseField.Condition>emptyList())
      };

    final String typename;

    final String svg;

    final String png;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; svg and png may be null.
     */
    public Formats(String typename, String svg, String png) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.typename = typename;
      this.svg = svg;
      this.png = png;
    }

    @Override  public String toString() {
      if (toStringCache == null) {
        toStringCache = "Formats{"
          + "__typename=" + typename + ", "
          + "svg=" + svg + ", "
          + "png=" + png
          + "}";
      }
      return toStringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Formats) {
        Formats that = (Formats) o;
        return ((this.typename.equals(that.typename))
         && ((this.svg == null) ? (that.svg == null) : this.svg.equals(that.svg))
         && ((this.png == null) ? (that.png == null) : this.png.equals(that.png)));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (svg == null) ? 0 : svg.hashCode();
        h *= 1000003;
        h ^= (png == null) ? 0 : png.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class FormatsMapper implements ResponseFieldMapper<Formats> {

      @Override
      public final Formats map(ResponseReader reader) {
        return read(reader);
      }
          /**
           * Static, so AvatarMapper calls it without an instance; it reads the three strings in
           * FIELDS order.
           */
          public static Formats read(ResponseReader reader) {
          return new Formats(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readString(FIELDS[2])
        );
      }
    }
  }
}
