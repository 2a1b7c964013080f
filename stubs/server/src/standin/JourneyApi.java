package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's driving data: the trips a vehicle (VehicleApi's Vehicle) has driven,
 * which a test or a try adds through the back office's call POST
 * https://api-gateway.example/backoffice/vehicle/addTrip {"vin","date","mileage","maxSpeed",
 * "energyConsumption","runningTime","totalScore"}; the daily analysis (v1.0/driving/analysis) and the
 * day's statistics (v1.0/car/data/statistics, data null on a day without trips) and the season's
 * fuel-economy ranking of all cars (v1.0/season/getRank) and the driving report's days and trips
 * (v1.0/statistics/queryByDay, queryRun) are made from them; v1.0/driving/analysis/merge {routeIds, vin}
 * takes chosen trips together as one.
 */
class JourneyApi implements Api {
    /** The mileage (km) in a season from which a car is ranked among the selected. */
    static final int SELECT_LINE = 100;
    private final Backend backend;

    JourneyApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        if (path.equals("/backoffice/vehicle/addTrip")) {
            VehicleApi.Vehicle vehicle = backend.vehicles.vehicles.computeIfAbsent(String.valueOf(text(request, "vin")),
                    VehicleApi.Vehicle::new);
            Map<String, Object> trip = new LinkedHashMap<>();
            synchronized (vehicle.trips) {
                trip.put("id", vehicle.trips.size() + 1);
                LocalDate day = LocalDate.parse(text(request, "date"));
                int seconds = Integer.parseInt(text(request, "runningTime"));
                LocalDateTime begin = day.atTime(8, 0).plusHours(vehicle.trips.size() % 12);
                trip.put("date", day.toString());
                trip.put("begin", Map.of("time", begin.format(VehicleApi.TIME), "address", "北京市海淀区中关村大街1号",
                        "city", "北京市", "district", "海淀区"));
                trip.put("end", Map.of("time", begin.plusSeconds(seconds).format(VehicleApi.TIME),
                        "address", "北京市朝阳区建国路88号", "city", "北京市", "district", "朝阳区"));
                for (String key : new String[] {"mileage", "maxSpeed", "runningTime"}) {
                    trip.put(key, Integer.parseInt(text(request, key)));
                }
                trip.put("energyConsumption", Double.parseDouble(text(request, "energyConsumption")));
                trip.put("totalScore", Double.parseDouble(text(request, "totalScore")));
                trip.put("updateTime", LocalDateTime.now().format(VehicleApi.TIME));
                vehicle.trips.add(trip);
            }
            return ok(trip);
        }
        if (!List.of("driving/analysis", "driving/analysis/merge", "car/data/statistics", "season/getRank",
                "statistics/queryByDay", "statistics/queryRun").contains(endpoint)) {
            return null;
        }
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        if (endpoint.equals("season/getRank")) {
            return ok(rank());
        }
        VehicleApi.Vehicle vehicle = backend.vehicles.vehicle(account,
                text(request, endpoint.startsWith("statistics/") ? "vehicleId" : "vin"));
        if (vehicle == null) {
            return error(400, "车辆不存在或未绑定");
        }
        if (endpoint.startsWith("statistics/")) {
            return ok(report(vehicle, endpoint, request));
        }
        if (endpoint.equals("driving/analysis/merge")) {
            return merge(vehicle, request.getAsJsonObject().getAsJsonArray("routeIds"));
        }
        if (endpoint.equals("car/data/statistics")) {
            return ok(statistics(trips(vehicle, text(request, "beginTime").substring(0, 10),
                    text(request, "endTime").substring(0, 10))));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        LocalDate end = LocalDate.parse(text(request, "endDate"));
        for (LocalDate day = LocalDate.parse(text(request, "beginDate")); !day.isAfter(end); day = day.plusDays(1)) {
            List<Map<String, Object>> routes = trips(vehicle, day.toString(), day.toString());
            if (!routes.isEmpty()) {
                Map<String, Object> item = summary(routes);
                item.put("date", day.toString());
                item.put("routes", routes);
                items.add(item);
            }
        }
        return ok(Map.of("vin", vehicle.vin, "items", items));
    }

    /** The chosen trips as one: from the first's start to the last's end, summed, with the trips (routes). */
    private static Object merge(VehicleApi.Vehicle vehicle, com.google.gson.JsonArray ids) {
        List<Map<String, Object>> routes = new ArrayList<>();
        synchronized (vehicle.trips) {
            for (JsonElement id : ids) {
                Map<String, Object> trip = vehicle.trips.stream().filter(t -> t.get("id").equals(id.getAsInt())).findFirst().orElse(null);
                if (trip == null) {
                    return error(400, "行程不存在");
                }
                Map<String, Object> route = new LinkedHashMap<>(trip);
                route.put("items", List.of());
                routes.add(route);
            }
        }
        if (routes.isEmpty()) {
            return error(400, "请选择行程");
        }
        routes.sort(Comparator.comparing(r -> (String) ((Map<?, ?>) r.get("begin")).get("time")));
        Map<String, Object> merged = summary(routes);
        merged.put("vin", vehicle.vin);
        merged.put("begin", routes.get(0).get("begin"));
        merged.put("end", routes.get(routes.size() - 1).get("end"));
        merged.put("scores", List.of());
        merged.put("routes", routes);
        return ok(merged);
    }

    /**
     * The season's fuel-economy ranking (the season is this month): every bound car that drove in it,
     * those with at least SELECT_LINE km first (selected 1), each group by litres per 100 km, with
     * the saving against the average of all.
     */
    private List<Map<String, Object>> rank() {
        LocalDate start = LocalDate.now().withDayOfMonth(1);
        LocalDate end = start.plusMonths(1).minusDays(1);
        List<Map<String, Object>> rows = new ArrayList<>();
        backend.cars.cars.values().forEach(cars -> cars.forEach(car -> {
            VehicleApi.Vehicle vehicle = backend.vehicles.vehicles.get(String.valueOf(car.get("carVin")));
            List<Map<String, Object>> trips = vehicle == null ? List.of() : trips(vehicle, start.toString(), end.toString());
            Map<String, Object> sum = summary(trips);
            int mileage = (Integer) sum.get("mileage");
            if (mileage > 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", rows.size() + 1);
                row.put("vin", vehicle.vin);
                row.put("carPlate", car.get("carPlateNumber"));
                row.put("mileage", (double) mileage);
                row.put("ec", sum.get("energyConsumption"));
                row.put("energy100", (Double) sum.get("energyConsumption") / mileage * 100);
                row.put("selected", mileage >= SELECT_LINE ? 1 : 0);
                row.put("selectLine", (double) SELECT_LINE);
                row.put("seasonName", start.getMonthValue() + "月赛季");
                row.put("seasonsStartTime", millis(start.atStartOfDay()));
                row.put("seasonEndTime", millis(end.atTime(23, 59)));
                row.put("seasonSelectTime", millis(start.plusDays(7).atStartOfDay()));
                rows.add(row);
            }
        }));
        double average = rows.stream().mapToDouble(r -> (Double) r.get("energy100")).average().orElse(0);
        rows.forEach(r -> r.put("saveEnergy", (average - (Double) r.get("energy100")) / average * 100));
        rows.sort(Comparator.comparingInt((Map<String, Object> r) -> -(Integer) r.get("selected"))
                .thenComparingDouble(r -> (Double) r.get("energy100")));
        return rows;
    }

    /**
     * The driving report's records (meters, seconds, km/h, as text): one a day from startDay to
     * endDay (statistics/queryByDay), or the trips of those days, a page at a time (queryRun).
     */
    private static Object report(VehicleApi.Vehicle vehicle, String endpoint, JsonElement request) {
        List<Map<String, Object>> trips = trips(vehicle, text(request, "startDay"), text(request, "endDay"));
        if (endpoint.endsWith("queryByDay")) {
            Map<String, Object> sum = summary(trips);
            int seconds = (Integer) sum.get("runningTime");
            Map<String, Object> day = record(vehicle, sum);
            day.put("avgVlty", String.valueOf(seconds == 0 ? 0 : (Integer) sum.get("mileage") * 3600 / seconds));
            day.put("eletyChgTms", "0");
            day.put("eletyChg", "0");
            day.put("isRun", trips.isEmpty() ? "0" : "1");
            return List.of(day);
        }
        int page = Integer.parseInt(text(request, "currentPage"));
        int size = Integer.parseInt(text(request, "pageSize"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> trip : trips.subList(Math.min(trips.size(), (page - 1) * size), Math.min(trips.size(), page * size))) {
            Map<String, Object> row = record(vehicle, trip);
            int seconds = (Integer) trip.get("runningTime");
            row.put("avgVlty", String.valueOf(seconds == 0 ? 0 : (Integer) trip.get("mileage") * 3600 / seconds));
            row.put("tripStTm", ((Map<?, ?>) trip.get("begin")).get("time"));
            row.put("tripEdTm", ((Map<?, ?>) trip.get("end")).get("time"));
            row.put("startAddress", ((Map<?, ?>) trip.get("begin")).get("address"));
            row.put("tripAddress", ((Map<?, ?>) trip.get("end")).get("address"));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", page);
        data.put("pageSize", size);
        data.put("totalCount", trips.size());
        data.put("totalPage", (trips.size() + size - 1) / size);
        data.put("rows", rows);
        return data;
    }

    /** A report record of trips summed or of one trip: mileage in meters, time in seconds. */
    private static Map<String, Object> record(VehicleApi.Vehicle vehicle, Map<String, Object> trips) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("vin", vehicle.vin);
        record.put("wkmg", String.valueOf((Integer) trips.get("mileage") * 1000));
        record.put("wkTm", String.valueOf(trips.get("runningTime")));
        record.put("maxVlty", String.valueOf(trips.get("maxSpeed")));
        record.put("updateTm", LocalDateTime.now().format(VehicleApi.TIME));
        return record;
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The vehicle's trips from the first day to the last (yyyy-MM-dd, both included). */
    static List<Map<String, Object>> trips(VehicleApi.Vehicle vehicle, String first, String last) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (vehicle.trips) {
            for (Map<String, Object> trip : vehicle.trips) {
                String day = (String) trip.get("date");
                if (day.compareTo(first) >= 0 && day.compareTo(last) <= 0) {
                    found.add(trip);
                }
            }
        }
        return found;
    }

    /** Trips taken together: mileage, energy and time summed, top speed, score weighted by mileage. */
    static Map<String, Object> summary(List<Map<String, Object>> trips) {
        int mileage = 0;
        int maxSpeed = 0;
        int seconds = 0;
        double energy = 0;
        double score = 0;
        for (Map<String, Object> trip : trips) {
            int tripMileage = (Integer) trip.get("mileage");
            mileage += tripMileage;
            maxSpeed = Math.max(maxSpeed, (Integer) trip.get("maxSpeed"));
            seconds += (Integer) trip.get("runningTime");
            energy += (Double) trip.get("energyConsumption");
            score += (Double) trip.get("totalScore") * tripMileage;
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("mileage", mileage);
        summary.put("maxSpeed", maxSpeed);
        summary.put("runningTime", seconds);
        summary.put("energyConsumption", energy);
        summary.put("totalScore", mileage == 0 ? 0.0 : Math.round(score / mileage * 10) / 10.0);
        summary.put("suggestionCount", 0);
        return summary;
    }

    /** A day's statistics of a fuel car (energyType 2: litres), or null without trips. */
    private static Map<String, Object> statistics(List<Map<String, Object>> trips) {
        if (trips.isEmpty()) {
            return null;
        }
        Map<String, Object> sum = summary(trips);
        int mileage = (Integer) sum.get("mileage");
        int seconds = (Integer) sum.get("runningTime");
        double energy = (Double) sum.get("energyConsumption");
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("avgSpeed", seconds == 0 ? 0.0 : mileage * 3600.0 / seconds);
        day.put("energyConsumption", mileage == 0 ? 0.0 : energy / mileage * 100);
        day.put("maxSpeed", sum.get("maxSpeed"));
        day.put("runDuration", (seconds / 3600) + "时" + (seconds % 3600 / 60) + "分" + (seconds % 60) + "秒");
        day.put("totalEnergyConsumption", energy);
        day.put("energyType", 2);
        day.put("mileage", mileage);
        return day;
    }
}
