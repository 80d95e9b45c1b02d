package com.mivorio.dev115257.app378224;

/** The various platforms */
public enum StorePlatform {
    
    /** Google Play */ 
    GOOGLE_PLAY(0),

    /** Amazon */
    AMAZON_APP_STORE(1),
    
    /** Samsung */
    SAMSUNG_APP_STORE(2);
    
    
    /** The value of this entry */
    private final int value;
    
    
    /**
     * Create the item
     */
    StorePlatform(int value) {
        this.value = value;
    }
    
    
    /**
     * @return the platform whose value is 0, or Google Play if there is none
     */
    public static StorePlatform detect() {
        StorePlatform result;
        
        // The first entry whose value is 0 wins, so the order of these checks decides the result;
        // GOOGLE_PLAY is also returned when none match.
        if (GOOGLE_PLAY.value == 0)
            result = GOOGLE_PLAY;
        else if (AMAZON_APP_STORE.value == 0)
            result = AMAZON_APP_STORE;
        else if (SAMSUNG_APP_STORE.value == 0)
            result = SAMSUNG_APP_STORE;
        else
            result = GOOGLE_PLAY;
        
        return result;
    }
}
