/*
 * Stand-in backend routes of the app's start: regions, scenery types, hot scenery, dictionary
 * info, adverts and the agreement.
 */
package server;

import static server.StandInServer.all;
import static server.StandInServer.filter;
import static server.StandInServer.find;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.util.stream.Collectors;

/**
 * Answers start-up routes from stored records: scenery is paged and kept only when recommend is
 * "1", and agreements are found by version.
 */
class CoreRoutes {

    static void register() {
        route("/api/gov/app/common/siteRegions", r -> all(records("regions")));
        route("/api/gov/app/common/getSceneryType", r -> all(records("sceneryTypes")));
        route("/api/gov/app/common/recommondScenerys", r -> page(records("scenery").stream()
                .filter(s -> "1".equals(text(s.get("recommend")))).collect(Collectors.toList()), r));
        route("/api/gov/app/hotel/getDictInfo", r -> all(filter("dictInfo", r, "code")));
        route("/api/gov/app/siteAd/list", r -> all(filter("adverts", r, "adCode")));
        route("/api/gov/app/siteAgreement/findByVersion", r -> ok(find("agreements", "version", r.get("version"))));
    }
}
