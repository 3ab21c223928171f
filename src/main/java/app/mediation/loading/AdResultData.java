/*
 * Captures the line item that filled, together with the ad it loaded, as final fields. Revenue,
 * currency, instance name, priority, usage type and revenue type come from the line item; only the
 * creative id comes from the ad.
 */
package app.mediation.loading;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;

import app.mediation.util.AdNetworkUtils;

/**
 * The line item that filled and the ad it loaded.
 */
public class AdResultData {
    public final String currency;
    public final long revenueMicros;
    public final AdNetwork adNetwork;
    public final String creativeId;
    public final String instanceName;
    public final Enums.Priority priority;
    public final Enums.UsageType usageType;
    public final Enums.RevenueType revenueType;

    public AdResultData(Sdk.ConfigurationResponse.LineItem lineItem, IMediationAd<?, ?> ad) {
        currency = lineItem.getCurrency();
        revenueMicros = lineItem.getRevenueMicros();
        // The conversion matches by enum name, so a back-end network with no same-named AdNetwork
        // constant makes this constructor throw IllegalArgumentException.
        adNetwork = AdNetworkUtils.toAdNetwork(lineItem.getAdnetworkName());
        creativeId = ad.getCreativeId();
        instanceName = lineItem.getInstanceName();
        priority = lineItem.getPriority();
        usageType = lineItem.getUsageType();
        revenueType = lineItem.getRevenueType();
    }
}
