/*
 * Immutable screen state for a favourites list: two callbacks, two loading flags, an optional
 * authentication flag, the list of favourite services, a feedback error and an optional user
 * image. copy$default builds changed states from an existing one and a bit mask. equals, hashCode
 * and toString cover every field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FavoritosUiState {
    public static final int DEFAULT_ITEM_COUNT;
    public final CollectorCallback loading;
    public final CollectorCallback error;
    public final boolean loadingFavorites;
    public final boolean loadingScreen;
    public final Boolean isAuthenticated;
    public final List favoriteServices;
    public final FeedbackError favoriteFeedbackError;
    public final ProfileImage user;

    static {
        FeedbackErrorCompanion companion = FeedbackError.Companion;
        // Constant 8, assigned once when the class loads.
        DEFAULT_ITEM_COUNT = 8;
    }

    public FavoritosUiState(CollectorCallback toggle, CollectorCallback focus, boolean loadingFavorites, boolean loadingScreen, Boolean isAuthenticated, List favoriteServices, FeedbackError favoriteFeedbackError, ProfileImage profileImage) {
        // favoriteServices and favoriteFeedbackError must be non-null, or getClass throws a
        // NullPointerException; isAuthenticated and the profile image may be null.
        favoriteServices.getClass();
        favoriteFeedbackError.getClass();
        this.loading = toggle;
        this.error = focus;
        this.loadingFavorites = loadingFavorites;
        this.loadingScreen = loadingScreen;
        this.isAuthenticated = isAuthenticated;
        this.favoriteServices = favoriteServices;
        this.favoriteFeedbackError = favoriteFeedbackError;
        this.user = profileImage;
    }

    /**
     * A set bit in i keeps the existing field and a clear bit takes the argument: 4
     * loadingFavorites, 8 loadingScreen, 16 isAuthenticated, 32 the list, 64 the feedback error,
     * 128 the user. Both callbacks are always carried over. Example: i = 248 keeps everything
     * except loadingFavorites, which takes the value passed in.
     */
    public static FavoritosUiState copy$default(FavoritosUiState favoritosUiState, boolean loadingFavorites, boolean loadingScreen, Boolean isAuthenticated, ArrayList arrayList, FeedbackError feedbackError, ProfileImage profileImage, int i) {
        CollectorCallback collectorCallback = favoritosUiState.loading;
        CollectorCallback collectorCallback2 = favoritosUiState.error;
        if ((i & 4) != 0) {
            loadingFavorites = favoritosUiState.loadingFavorites;
        }
        boolean newLoadingFavorites = loadingFavorites;
        if ((i & 8) != 0) {
            loadingScreen = favoritosUiState.loadingScreen;
        }
        boolean newLoadingScreen = loadingScreen;
        if ((i & 16) != 0) {
            isAuthenticated = favoritosUiState.isAuthenticated;
        }
        Boolean newIsAuthenticated = isAuthenticated;
        List list = arrayList;
        if ((i & 32) != 0) {
            list = favoritosUiState.favoriteServices;
        }
        List favoriteServices = list;
        if ((i & 64) != 0) {
            feedbackError = favoritosUiState.favoriteFeedbackError;
        }
        FeedbackError favoriteFeedbackError = feedbackError;
        if ((i & 128) != 0) {
            profileImage = favoritosUiState.user;
        }
        favoritosUiState.getClass();
        // The constructor's null checks run again after merging, so a null argument whose bit is
        // set does no harm.
        favoriteServices.getClass();
        favoriteFeedbackError.getClass();
        return new FavoritosUiState(collectorCallback, collectorCallback2, newLoadingFavorites, newLoadingScreen, newIsAuthenticated, favoriteServices, favoriteFeedbackError, profileImage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The callbacks are compared with equals directly; the nullable and collection fields
            // go through ComparisonUtils.areEqual.
            return (obj instanceof FavoritosUiState) && this.loading.equals(((FavoritosUiState) obj).loading) && this.error.equals(((FavoritosUiState) obj).error) && this.loadingFavorites == ((FavoritosUiState) obj).loadingFavorites && this.loadingScreen == ((FavoritosUiState) obj).loadingScreen && ComparisonUtils.areEqual(this.isAuthenticated, ((FavoritosUiState) obj).isAuthenticated) && ComparisonUtils.areEqual(this.favoriteServices, ((FavoritosUiState) obj).favoriteServices) && ComparisonUtils.areEqual(this.favoriteFeedbackError, ((FavoritosUiState) obj).favoriteFeedbackError) && ComparisonUtils.areEqual(this.user, ((FavoritosUiState) obj).user);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.loading.hashCode() * 31;
        // 31-multiplier chain; 1231 and 1237 are Boolean.hashCode's values for true and false, and
        // a null isAuthenticated or user adds 0.
        int result2 = (((this.error.hashCode() + result) * 31 + (this.loadingFavorites ? 1231 : 1237)) * 31 + (this.loadingScreen ? 1231 : 1237)) * 31;
        Boolean bool = this.isAuthenticated;
        int result3 = (result2 + (bool == null ? 0 : bool.hashCode())) * 31;
        int result4 = HashUtils.combine(this.favoriteServices, result3, 31);
        int result5 = (this.favoriteFeedbackError.hashCode() + result4) * 31;
        ProfileImage profileImage = this.user;
        return result5 + (profileImage != null ? profileImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use Portuguese field names and the name FavoritosScreenUiState rather than the
        // class name.
        StringBuilder sb = new StringBuilder("FavoritosScreenUiState(carregando=");
        sb.append(this.loading);
        sb.append(", erro=");
        sb.append(this.error);
        sb.append(", carregandoFavoritos=");
        StringBuilderUtils.appendFlags(sb, this.loadingFavorites, ", carregandoTela=", this.loadingScreen, ", estaAutenticado=");
        sb.append(this.isAuthenticated);
        sb.append(", servicosFavoritos=");
        sb.append(this.favoriteServices);
        sb.append(", erroFavoritosFeedback=");
        sb.append(this.favoriteFeedbackError);
        sb.append(", usuario=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
