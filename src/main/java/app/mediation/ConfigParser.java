package app.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import app.mediation.util.AdNetworkUtils;

import java.util.ArrayList;

/**
 * The waterfall of a configuration: its line items whose network the SDK knows, in order.
 */
public class ConfigParser {
    public final Sdk.ConfigurationResponse response;

    public ConfigParser(Sdk.ConfigurationResponse response) {
        this.response = response;
    }

    public ArrayList<Sdk.ConfigurationResponse.LineItem> parse() throws AdLoadException {
        ArrayList<Sdk.ConfigurationResponse.LineItem> lineItems = new ArrayList<>();
        for (Sdk.ConfigurationResponse.LineItem lineItem : response.getLineItemsList()) {
            try {
                AdNetworkUtils.toAdNetwork(lineItem.getAdnetworkName());
                lineItems.add(lineItem);
            } catch (IllegalArgumentException unknownNetwork) {
                // Left out: no adapter can serve it.
            }
        }
        if (lineItems.isEmpty()) {
            throw new AdLoadException(LoadError.NO_FILL, "The configuration has no line item to load.");
        }
        return lineItems;
    }
}
