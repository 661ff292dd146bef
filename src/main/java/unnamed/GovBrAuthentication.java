/*
 * Value object pairing an expiration timestamp with an authentication level. NONE holds 0 and
 * SemNivel. equals and hashCode both use both fields. toString prints the fields under Portuguese
 * names.
 */
package unnamed;

public final class GovBrAuthentication {
   public static final GovBrAuthentication NONE = new GovBrAuthentication(0L, AuthenticationLevel.SemNivel);
   public final long expirationDate;
   public final AuthenticationLevel level;

   public GovBrAuthentication(long expirationDate, AuthenticationLevel level) {
      this.expirationDate = expirationDate;
      this.level = level;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GovBrAuthentication) {
            GovBrAuthentication auth = (GovBrAuthentication)other;
            // Levels are compared by identity, which matches enum equality.
            if (this.expirationDate != auth.expirationDate || this.level != auth.level) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long expiration = this.expirationDate;
      // The long's high and low halves are XORed, then multiplied by 31 and added to the level
      // hash. For example, expiration 1 gives (1 ^ 0) * 31 = 31 plus the level hash.
      return this.level.hashCode() + (int)(expiration ^ expiration >>> 32) * 31;
   }

   @Override
   public final String toString() {
      return "AutenticacaoGovBr(dataExpiracao=" + this.expirationDate + ", nivel=" + this.level + ")";
   }
}
