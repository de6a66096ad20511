package ads;

/**
 * Strategy controller handed to the ad SDK at start (AdConfig.strategyController); the app passes
 * none.
 */
public interface LanguageUiState {
}
