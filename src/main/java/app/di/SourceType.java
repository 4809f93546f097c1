/*
 * Apollo custom scalar mappings that bind the GraphQL DateTime and ID types to java.lang.String;
 * the byte constructor argument is ignored.
 */
package app.di;

import com.apollographql.apollo.api.ScalarType;

public enum SourceType implements ScalarType {
    DATETIME((byte) 0) {
        @Override 
        public final String typeName() {
            return "DateTime";
        }

        @Override 
        public final String className() {
            // DateTime values stay strings; no date parsing happens in this mapping.
            return String.class.getName();
        }
    },
    ID((byte) 0) {
        @Override 
        public final String typeName() {
            return "";
        }

        @Override 
        public final String className() {
            return String.class.getName();
        }
    };

    private SourceType(byte b) {
    }
}
