/*
 * Registers the routes of the "serve" group: loadInto fills a caller-supplied map from path string
 * to RouteMeta, with one entry per screen, 29 activities and 3 fragments.
 * ARouter$$Root$$module_serve maps the group name "serve" to this class, so the router can find
 * the class by group name and then call loadInto to fill in the paths. Nothing is held between
 * calls, and each call writes the same 32 entries into whatever map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gw.tsp.module_serve.activity.ActualVehicleActivity;
import com.gw.tsp.module_serve.activity.AirSuspensionActivity;
import com.gw.tsp.module_serve.activity.AirSuspensionTipActivity;
import com.gw.tsp.module_serve.activity.AllCarControlActivity;
import com.gw.tsp.module_serve.activity.CarAirControlActivity;
import com.gw.tsp.module_serve.activity.CarAppointmentRepairActivity;
import com.gw.tsp.module_serve.activity.CarDrivingReportActivity;
import com.gw.tsp.module_serve.activity.CarLocationActivity;
import com.gw.tsp.module_serve.activity.CarSafeActivity;
import com.gw.tsp.module_serve.activity.CarTCOActivity;
import com.gw.tsp.module_serve.activity.ChoiceMaintenanceServiceActivity;
import com.gw.tsp.module_serve.activity.ConfirmAppointmentActivity;
import com.gw.tsp.module_serve.activity.DiagnosisActivity;
import com.gw.tsp.module_serve.activity.DriveReportActivity;
import com.gw.tsp.module_serve.activity.FuelRankActivity;
import com.gw.tsp.module_serve.activity.JourneyDataAnalysisActivity;
import com.gw.tsp.module_serve.activity.JourneyMyActivity;
import com.gw.tsp.module_serve.activity.JourneyRateActivity;
import com.gw.tsp.module_serve.activity.JourneyRateActivityMerge;
import com.gw.tsp.module_serve.activity.ManualCarModelActivity;
import com.gw.tsp.module_serve.activity.ManualDownloadActivity;
import com.gw.tsp.module_serve.activity.ManualListActivity;
import com.gw.tsp.module_serve.activity.NOAExamActivity;
import com.gw.tsp.module_serve.activity.NOAStateActivity;
import com.gw.tsp.module_serve.activity.NOAStudyActivity;
import com.gw.tsp.module_serve.activity.OwnersManualActivity;
import com.gw.tsp.module_serve.activity.ReplenishChangeEnergyActivity;
import com.gw.tsp.module_serve.activity.RoadAccidentRescueActivity;
import com.gw.tsp.module_serve.activity.ServiceStationActivity;
import com.gw.tsp.module_serve.fragment.AirSuspensionFragment;
import com.gw.tsp.module_serve.fragment.CarControlFragment;
import com.gw.tsp.module_serve.fragment.ServeFragment;

import java.util.Map;

/**
 * Stateless route group. Every entry it writes uses group "serve" and a path starting with
 * "/serve/", and this must agree with the "serve" key in the root mapping for lookups to reach
 * this class.
 */
public class ARouter$$Group$$serve implements IRouteGroup {
  /**
   * Overwrites rather than merges: Map.put replaces any entry already stored under the same path,
   * so calling this twice, or another group writing the same key, leaves only the last RouteMeta.
   * A null atlas fails with NullPointerException at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes the route type, target class, stored path, group name, null for the
    // parameter-type map, priority -1 and extra Integer.MIN_VALUE. For example, the key
    // "/serve/ActualVehicleActivity" maps to a RouteMeta whose stored path is the all-lowercase
    // "/serve/actualvehicleactivity", so the map key and the stored path differ in case.
    atlas.put("/serve/ActualVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, ActualVehicleActivity.class, "/serve/actualvehicleactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/AirSuspensionActivity", RouteMeta.build(RouteType.ACTIVITY, AirSuspensionActivity.class, "/serve/airsuspensionactivity", "serve", null, -1, Integer.MIN_VALUE));
    // FRAGMENT rather than ACTIVITY type, so navigating to this path yields a fragment instance
    // instead of launching an activity. The same holds for CarControlFragment and ServeFragment
    // below.
    atlas.put("/serve/AirSuspensionFragment", RouteMeta.build(RouteType.FRAGMENT, AirSuspensionFragment.class, "/serve/airsuspensionfragment", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/AirSuspensionTipActivity", RouteMeta.build(RouteType.ACTIVITY, AirSuspensionTipActivity.class, "/serve/airsuspensiontipactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/AllCarControlActivity", RouteMeta.build(RouteType.ACTIVITY, AllCarControlActivity.class, "/serve/allcarcontrolactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/CarAirControlActivity", RouteMeta.build(RouteType.ACTIVITY, CarAirControlActivity.class, "/serve/caraircontrolactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/CarAppointmentRepairActivity", RouteMeta.build(RouteType.ACTIVITY, CarAppointmentRepairActivity.class, "/serve/carappointmentrepairactivity", "serve", null, -1, Integer.MIN_VALUE));
    // Keys are written in alphabetical order of path, so placing a new route by name keeps the
    // sort. loadInto itself does not rely on the order of the puts, since every key here is
    // distinct.
    atlas.put("/serve/CarControlFragment", RouteMeta.build(RouteType.FRAGMENT, CarControlFragment.class, "/serve/carcontrolfragment", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/CarDrivingReportActivity", RouteMeta.build(RouteType.ACTIVITY, CarDrivingReportActivity.class, "/serve/cardrivingreportactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/CarLocationActivity", RouteMeta.build(RouteType.ACTIVITY, CarLocationActivity.class, "/serve/carlocationactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/CarSafeActivity", RouteMeta.build(RouteType.ACTIVITY, CarSafeActivity.class, "/serve/carsafeactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/CarTCOActivity", RouteMeta.build(RouteType.ACTIVITY, CarTCOActivity.class, "/serve/cartcoactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/ChoiceMaintenanceServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ChoiceMaintenanceServiceActivity.class, "/serve/choicemaintenanceserviceactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/ConfirmAppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmAppointmentActivity.class, "/serve/confirmappointmentactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/DiagnosisActivity", RouteMeta.build(RouteType.ACTIVITY, DiagnosisActivity.class, "/serve/diagnosisactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/DriveReportActivity", RouteMeta.build(RouteType.ACTIVITY, DriveReportActivity.class, "/serve/drivereportactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/FuelRankActivity", RouteMeta.build(RouteType.ACTIVITY, FuelRankActivity.class, "/serve/fuelrankactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/JourneyDataAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, JourneyDataAnalysisActivity.class, "/serve/journeydataanalysisactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/JourneyMyActivity", RouteMeta.build(RouteType.ACTIVITY, JourneyMyActivity.class, "/serve/journeymyactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/JourneyRateActivity", RouteMeta.build(RouteType.ACTIVITY, JourneyRateActivity.class, "/serve/journeyrateactivity", "serve", null, -1, Integer.MIN_VALUE));
    // JourneyRateActivityMerge uses a separate key from JourneyRateActivity on the line above, so
    // both routes coexist, each with its own target class.
    atlas.put("/serve/JourneyRateActivityMerge", RouteMeta.build(RouteType.ACTIVITY, JourneyRateActivityMerge.class, "/serve/journeyrateactivitymerge", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/ManualCarModelActivity", RouteMeta.build(RouteType.ACTIVITY, ManualCarModelActivity.class, "/serve/manualcarmodelactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/ManualDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, ManualDownloadActivity.class, "/serve/manualdownloadactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/ManualListActivity", RouteMeta.build(RouteType.ACTIVITY, ManualListActivity.class, "/serve/manuallistactivity", "serve", null, -1, Integer.MIN_VALUE));
    // The three NOA routes differ only by path and target class. Like every entry here they pass
    // null for parameter types, so no entry declares parameter types for its target.
    atlas.put("/serve/NOAExamActivity", RouteMeta.build(RouteType.ACTIVITY, NOAExamActivity.class, "/serve/noaexamactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/NOAStateActivity", RouteMeta.build(RouteType.ACTIVITY, NOAStateActivity.class, "/serve/noastateactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/NOAStudyActivity", RouteMeta.build(RouteType.ACTIVITY, NOAStudyActivity.class, "/serve/noastudyactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/OwnersManualActivity", RouteMeta.build(RouteType.ACTIVITY, OwnersManualActivity.class, "/serve/ownersmanualactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/ReplenishChangeEnergyActivity", RouteMeta.build(RouteType.ACTIVITY, ReplenishChangeEnergyActivity.class, "/serve/replenishchangeenergyactivity", "serve", null, -1, Integer.MIN_VALUE));
    atlas.put("/serve/RoadAccidentRescueActivity", RouteMeta.build(RouteType.ACTIVITY, RoadAccidentRescueActivity.class, "/serve/roadaccidentrescueactivity", "serve", null, -1, Integer.MIN_VALUE));
    // Fragment route. Together with AirSuspensionFragment and CarControlFragment, these are the
    // only three FRAGMENT types, and all the others are ACTIVITY.
    atlas.put("/serve/ServeFragment", RouteMeta.build(RouteType.FRAGMENT, ServeFragment.class, "/serve/servefragment", "serve", null, -1, Integer.MIN_VALUE));
    // Final put: after it the map holds 32 more entries under "/serve/" than before, unless some
    // of those keys were already present and were replaced.
    atlas.put("/serve/ServiceStationActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceStationActivity.class, "/serve/servicestationactivity", "serve", null, -1, Integer.MIN_VALUE));
  }
}
