/*
 * Stand-in backend routes of the 乌鲁木齐 screens: car rental, self-driving camps, promotional
 * videos and their tags, food (with the restaurants serving each), restaurants and group meals,
 * specialty shops, entertainment and its types, the site's regions for the Retrofit calls, spot
 * pictures and the robot's information, question types and quick questions.
 */
package server;

import static server.StandInServer.all;
import static server.StandInServer.filter;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WlmqRoutes {

    static void register() {
        route("/api/gov/app/rentCar/getRentCar", r -> page(filter("rentCars", r, "name~name"), r));
        route("/api/gov/app/drivingCar/list", r -> page(filter("drivingCamps", r, "name~name"), r));
        // The tags of one kind of record: type "video" gives the collection "videoTags".
        route("/api/gov/app/siteTag/getTagsByType", r -> all(tags(r.get("type"))));
        route("/api/gov/app/sitevideo/list", r -> page(tagged(filter("videos", r, "region", "title~name"), "tags", r.get("tag")), r));

        route("/api/food/list", r -> page(withDining(tagged(filter("foods", r, "name~name"), "tag", r.get("tag"))), r));
        route("/api/dining/list", r -> page(filter("dining", r, "source", "name~name"), r));
        route("/api/gov/app/dining/list", r -> page(tagged(filter("dining", r, "name~name"), "tag", r.get("tag")), r));
        route("/api/gov/app/shopping/list", r -> page(tagged(filter("shops", r, "name~name"), "tag", r.get("tag")), r));
        route("/api/gov/app/recreation/listDict", r -> all(records("recreationTypes")));
        route("/api/recreation/list", r -> page(tagged(filter("recreations", r, "region", "type", "name~name"), "tag", r.get("tag")), r));
        route("/api/common/siteRegions", r -> all(records("regions")));
        route("/api/sitepicture/list", r -> page(filter("sitePictures", r, "datatype", "dataid"), r));

        route("/api/gov/app/robotInfo/findRobotInfo", r -> ok(records("robotInfo").isEmpty() ? null : records("robotInfo").get(0)));
        route("/api/gov/app/robotQuestion/findTypeList", r -> all(records("robotTypes")));
        route("/api/gov/app/robotQuestion/findQuestionByType", r -> all(filter("robotQuestions", r, "typeId")));
    }

    private static List<Map<String, Object>> tags(String type) {
        List<Map<String, Object>> list = StandInServer.data.get(type + "Tags");
        return type.isEmpty() || list == null ? new ArrayList<>() : list;
    }

    /** The records whose comma-separated field holds the tag; an empty tag keeps them all. */
    static List<Map<String, Object>> tagged(List<Map<String, Object>> records, String field, String tag) {
        if (tag.isEmpty()) {
            return records;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            for (String each : text(record.get(field)).split(",")) {
                if (each.trim().equals(tag)) {
                    found.add(record);
                    break;
                }
            }
        }
        return found;
    }

    /** Copies of the foods, each with the restaurants that serve it and their count. */
    private static List<Map<String, Object>> withDining(List<Map<String, Object>> foods) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> food : foods) {
            List<Map<String, Object>> dining = new ArrayList<>();
            for (Map<String, Object> place : records("dining")) {
                Object ids = place.get("foodIds");
                if (ids instanceof List) {
                    for (Object id : (List<?>) ids) {
                        if (text(id).equals(text(food.get("id")))) {
                            dining.add(place);
                            break;
                        }
                    }
                }
            }
            Map<String, Object> copy = new LinkedHashMap<>(food);
            copy.put("diningList", dining);
            copy.put("diningNum", dining.size());
            out.add(copy);
        }
        return out;
    }
}
