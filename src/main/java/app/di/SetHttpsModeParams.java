/*
 * Value object holding the requested HTTPS mode, which HttpsModeCommand reads, with equality and
 * hashing based on active alone.
 */
package app.di;

public final class SetHttpsModeParams {

   final boolean active;
   final boolean userEnabled;

   /**
    * @param active Flag indicating if the HTTPS mode should be active.
    */
   public SetHttpsModeParams(final boolean active) {
      this.active = active;
      // userEnabled is always false because the only constructor sets it this way.
      userEnabled = false;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (!(obj instanceof SetHttpsModeParams))
         return false;
      SetHttpsModeParams setHttpsModeParams = (SetHttpsModeParams) obj;
      // userEnabled is not compared, and since it is always false it could not tell two instances
      // apart anyway.
      if (active != setHttpsModeParams.active)
         return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = active ? 1 : 0;
      // The hash is 31 when active is true and 0 when it is false.
      result = 31 * result;
      return result;
   }

   @Override
   public final String toString() {
      // Prints a literal false for userEnabled instead of reading the field.
      return "SetBrowsingProtectionHttpsModeParams(active=" + active + ", userEnabled=" + false + ")";
   }

}
