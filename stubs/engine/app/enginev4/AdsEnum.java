/* Stand-in for the maker's ad engine: the ad types that its callbacks name. */
package engine.app.enginev4;

public enum AdsEnum {
    FULL_ADS_APPNEXT
}
