/*
 * A checked exception carrying a LoadError beside its message; SdkController catches it to move on
 * to the next line item.
 */
package app.mediation;

import com.unity3d.mediation.errors.LoadError;

public class AdLoadException extends Exception {
    public final LoadError loadError;

    public AdLoadException(LoadError loadError, String message) {
        super(message);
        this.loadError = loadError;
    }
}
