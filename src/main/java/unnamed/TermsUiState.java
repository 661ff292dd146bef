/*
 * Immutable UI state made of a terms URL and a feedback error, both checked non-null by the
 * constructor. withFeedback keeps the URL and swaps in new feedback. equals and hashCode cover
 * both fields. toString uses Portuguese field names.
 */
package unnamed;

public final class TermsUiState {
   public static final int DEFAULT_SIZE;
   public final String url;
   public final ValidationError feedback;

   static {
      // Reading the companion makes sure ValidationError is initialised first.
      ValidationErrorCompanion companion = ValidationError.Companion;
      DEFAULT_SIZE = 8;
   }

   public TermsUiState(ValidationError feedback, String url) {
      url.getClass();
      feedback.getClass();
      this.url = url;
      this.feedback = feedback;
   }

   public static TermsUiState withFeedback(TermsUiState source, ValidationError feedback) {
      String url = source.url;
      // A null source has already thrown when source.url is read above.
      source.getClass();
      url.getClass();
      return new TermsUiState(feedback, url);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TermsUiState)) {
         return false;
      } else {
         TermsUiState state = (TermsUiState)other;
         if (!ComparisonUtils.isEqual(this.url, state.url)) {
            return false;
         } else {
            return ComparisonUtils.isEqual(this.feedback, state.feedback);
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, a URL hash of 2 and a feedback hash of 5 give 2 * 31 + 5 = 67.
      return this.url.hashCode() * 31 + this.feedback.hashCode();
   }

   @Override
   public final String toString() {
      return "TermosCondicoesUIState(urlTermosCondicoes=" + this.url + ", feedbackUI=" + this.feedback + ")";
   }
}
