/*
 * Builds the typed view holder for the serve_fragment layout by hand: it inflates the layout,
 * optionally attaches it to the given parent, then finds every required view by id and hands them
 * to the generated binding constructors. The included sections (car data, demo with its
 * car-control and diagnosis panels, and banner) get their own bindings first, because the
 * constructors of the enclosing bindings take them as arguments. Each lookup is scoped to the
 * nearest container view. The object holds no state, so one instance can serve every call, and
 * each call returns a fresh view tree.
 */
package com.gw.tsp.module_serve.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ServeCarControlBinding
import com.gw.tsp.module_serve.databinding.ServeCarDiagnoseBinding
import com.gw.tsp.module_serve.databinding.ServeFragmentBinding
import com.gw.tsp.module_serve.databinding.ServeItemCarBannerBinding
import com.gw.tsp.module_serve.databinding.ServeLayoutCarDataBinding
import com.gw.tsp.module_serve.databinding.ServeLayoutDemoBinding
import com.gw.tsp.module_serve.widget.EnhancedProgressBar


// Function reference to ServeFragmentBinding.inflate, binding every required view of serve_fragment
internal object ServeFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> ServeFragmentBinding {
    /**
     * Builds the serve_fragment binding, the same work ServeFragmentBinding.inflate does, so it
     * can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) -> ServeFragmentBinding
     * function is expected. p3
     * asks for root to be attached to p2. Any required view that is absent ends the call with a
     * NullPointerException naming that id. A container of the wrong type ends it with a
     * ClassCastException.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ServeFragmentBinding {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // p2, which the later casts and lookups need. A non-null p2 is still used to build root's
        // layout params.
        val root:View=p1.inflate(R.layout.serve_fragment,p2,false)
        // With p3 true, p2 must be non-null or the !! throws. The attach happens before any
        // lookup, so if a later lookup throws, root is already a child of p2.
        if (p3){
            p2!!.addView(root)
        }
        // findChildViewById only searches the children of the given view and their subtrees, not
        // the view itself, and returns null when nothing matches. The declared Kotlin type is
        // checked on assignment, so a view with the right id but another class throws
        // ClassCastException here. The message text is built only when the lookup fails. Lookups
        // run top to bottom, so the first missing id in this order is the one reported.
        val flCarMeg:FrameLayout=ViewBindings.findChildViewById(root,R.id.fl_car_meg)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_car_meg)}")
        val flSpeed:FrameLayout=ViewBindings.findChildViewById(root,R.id.fl_speed)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fl_speed)}")
        // This container becomes the search scope for the next nine lookups, so the same id inside
        // another section cannot be picked up by mistake.
        val inCarData:FrameLayout=ViewBindings.findChildViewById(root,R.id.in_car_data)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.in_car_data)}")
        val ivManual:ImageView=ViewBindings.findChildViewById(inCarData,R.id.iv_manual)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.iv_manual)}")
        // The id iv_tip is also looked up under inDemo further down. Scoping it here to inCarData
        // means each binding gets the view from its own section. A search from root would return
        // whichever section comes first among root's children for both.
        val iv_tip:ImageView=ViewBindings.findChildViewById(inCarData,R.id.iv_tip)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.iv_tip)}")
        val llCarData:LinearLayout=ViewBindings.findChildViewById(inCarData,R.id.ll_car_data)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.ll_car_data)}")
        val llDatas:LinearLayout=ViewBindings.findChildViewById(inCarData,R.id.ll_datas)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.ll_datas)}")
        val ll_update_time:LinearLayout=ViewBindings.findChildViewById(inCarData,R.id.ll_update_time)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.ll_update_time)}")
        val rlManual:RelativeLayout=ViewBindings.findChildViewById(inCarData,R.id.rl_manual)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.rl_manual)}")
        val tvTotalMileage:TextView=ViewBindings.findChildViewById(inCarData,R.id.tv_total_mileage)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.tv_total_mileage)}")
        val tvTotalTime:TextView=ViewBindings.findChildViewById(inCarData,R.id.tv_total_time)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.tv_total_time)}")
        val tv_update_time:TextView=ViewBindings.findChildViewById(inCarData,R.id.tv_update_time)?: throw NullPointerException("Missing required view with ID: ${inCarData.resources.getResourceName(R.id.tv_update_time)}")
        // inCarData fills both of the first two constructor parameters. The other nine views
        // follow in constructor order, and several share a type (three LinearLayouts, three
        // TextViews), so a swap here would compile and bind the wrong views.
        val serveLayoutCarDataBinding=
            ServeLayoutCarDataBinding(inCarData,inCarData,ivManual,iv_tip,llCarData,llDatas,ll_update_time,rlManual,
                tvTotalMileage,tvTotalTime,tv_update_time)

        // inDemo is typed as a plain View and only cast to FrameLayout when the demo binding is
        // built. A wrong container type therefore surfaces only after all of its inner lookups
        // have succeeded.
        val inDemo:View=ViewBindings.findChildViewById(root,R.id.in_demo)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.in_demo)}")
        // car_control sits two levels down (root, then in_demo, then car_control). Its thirty-odd
        // children are all searched inside this view alone.
        val carControl: View =ViewBindings.findChildViewById(inDemo,R.id.car_control)?: throw NullPointerException("Missing required view with ID: ${inDemo.resources.getResourceName(R.id.car_control)}")
        val ivAirCondition:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_air_condition)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_air_condition)}")
        val ivDefrost:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_defrost)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_defrost)}")
        val ivDoorLock:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_door_lock)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_door_lock)}")
        val ivFindVehicle:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_find_vehicle)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_find_vehicle)}")
        val ivFlash:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_flash)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_flash)}")
        val ivHonk:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_honk)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_honk)}")
        val ivMonitor:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_monitor)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_monitor)}")
        val ivParkingAir:ImageView=ViewBindings.findChildViewById(carControl,R.id.iv_parking_air)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.iv_parking_air)}")
        val lytAirCondition:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_air_condition)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_air_condition)}")
        val lytDefrosting:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_defrosting)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_defrosting)}")
        val lyt_find_vehicle:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_find_vehicle)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_find_vehicle)}")
        val lyt_monitor:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_monitor)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_monitor)}")
        val lyt_parking_air:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_parking_air)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_parking_air)}")
        val lytSwitchDoor:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_switch_door)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_switch_door)}")
        val lytSwitchLamp:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_switch_lamp)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_switch_lamp)}")
        val lytSwitchWhistle:LinearLayout=ViewBindings.findChildViewById(carControl,R.id.lyt_switch_whistle)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.lyt_switch_whistle)}")
        val pbAirCondition:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_air_condition)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_air_condition)}")
        val pb_defrost:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_defrost)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_defrost)}")
        val pb_door_lock:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_door_lock)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_door_lock)}")
        val pb_find_vehicle:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_find_vehicle)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_find_vehicle)}")
        val pb_flash:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_flash)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_flash)}")
        val pb_honk:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_honk)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_honk)}")
        val pb_monitor:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_monitor)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_monitor)}")
        val pb_parking_air:ProgressBar=ViewBindings.findChildViewById(carControl,R.id.pb_parking_air)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.pb_parking_air)}")
        val tvAirCondition:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_air_condition)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_air_condition)}")
        val tvDefrosting:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_defrosting)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_defrosting)}")
        val tvDoorLock:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_door_lock)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_door_lock)}")
        val tvFindVehicle:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_find_vehicle)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_find_vehicle)}")
        val tvFlash:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_flash)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_flash)}")
        val tvHonk:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_honk)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_honk)}")
        val tvMonitor:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_monitor)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_monitor)}")
        val tvParkingAir:TextView=ViewBindings.findChildViewById(carControl,R.id.tv_parking_air)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.tv_parking_air)}")
        // The TextView type check accepts any subclass, such as Button, so either widget in the
        // layout passes this lookup.
        val btnSpecial:TextView=ViewBindings.findChildViewById(carControl,R.id.btn_special)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.btn_special)}")
        val btnCloseWindows:TextView=ViewBindings.findChildViewById(carControl,R.id.btn_close_windows)?: throw NullPointerException("Missing required view with ID: ${carControl.resources.getResourceName(R.id.btn_close_windows)}")
        // carControl must have a LinearLayout root, otherwise this cast throws ClassCastException
        // instead of the NullPointerException used for missing views. The constructor takes 34
        // positional arguments, grouped as images, layouts, progress bars and texts. Within each
        // group the types are identical, so a reordering still compiles but swaps views.
        val carControlBinding=ServeCarControlBinding(
            carControl as LinearLayout,ivAirCondition,ivDefrost,ivDoorLock,ivFindVehicle,ivFlash,ivHonk,ivMonitor,
            ivParkingAir,lytAirCondition,lytDefrosting,lyt_find_vehicle,lyt_monitor,lyt_parking_air,
            lytSwitchDoor,lytSwitchLamp,lytSwitchWhistle,pbAirCondition,pb_defrost,pb_door_lock,pb_find_vehicle,
            pb_flash,pb_honk,pb_monitor,pb_parking_air,tvAirCondition,tvDefrosting,tvDoorLock,tvFindVehicle,
            tvFlash,tvHonk,tvMonitor,tvParkingAir,btnSpecial,btnCloseWindows
        )

        // car_diagnosis is searched under inDemo, so it must be nested in the demo section, not
        // placed directly under root.
        val carDiagnosis:View=ViewBindings.findChildViewById(inDemo,R.id.car_diagnosis)?: throw NullPointerException("Missing required view with ID: ${inDemo.resources.getResourceName(R.id.car_diagnosis)}")
        val tvAccidentRescue:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_accident_rescue)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_accident_rescue)}")
        val tvDriveReport:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_drive_report)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_drive_report)}")
        val tvEnergy:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_energy)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_energy)}")
        val tvFaultDiagnosis:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_fault_diagnosis)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_fault_diagnosis)}")
        val tvMaintenanceOrder:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_maintenance_order)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_maintenance_order)}")
        val tvMoreCarControl:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_more_car_control)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_more_car_control)}")
        val tvOwnerManual:TextView=ViewBindings.findChildViewById(carDiagnosis,R.id.tv_owner_manual)?: throw NullPointerException("Missing required view with ID: ${carDiagnosis.resources.getResourceName(R.id.tv_owner_manual)}")
        // This is a second cast to LinearLayout that fails with ClassCastException rather than
        // NullPointerException. All seven children are TextViews, so their constructor order can
        // only be checked against the binding class, not by the compiler.
        val carDiagnosisBinding=ServeCarDiagnoseBinding(carDiagnosis as LinearLayout,tvAccidentRescue,tvDriveReport,
            tvEnergy,tvFaultDiagnosis,tvMaintenanceOrder,tvMoreCarControl,tvOwnerManual)

        // These three lookups use inDemo itself as the scope. They run after both nested bindings
        // are built, so a missing car_control or car_diagnosis child is reported before a missing
        // iv_map.
        val ivMap:ImageView=ViewBindings.findChildViewById(inDemo,R.id.iv_map)?: throw NullPointerException("Missing required view with ID: ${inDemo.resources.getResourceName(R.id.iv_map)}")
        val ivTip:ImageView=ViewBindings.findChildViewById(inDemo,R.id.iv_tip)?: throw NullPointerException("Missing required view with ID: ${inDemo.resources.getResourceName(R.id.iv_tip)}")
        val llCarLive:LinearLayout=ViewBindings.findChildViewById(inDemo,R.id.ll_car_live)?: throw NullPointerException("Missing required view with ID: ${inDemo.resources.getResourceName(R.id.ll_car_live)}")
        // inDemo is passed twice, first cast as FrameLayout and last as a plain View. The two
        // nested bindings built above go in between, which is why they had to be built before this
        // line.
        val demoBinding=ServeLayoutDemoBinding(inDemo as FrameLayout, carControlBinding,carDiagnosisBinding,ivMap,ivTip,
            llCarLive,inDemo)

        // item_car_banner is looked up from root, like in_car_data and in_demo, and gets its own
        // binding next.
        val itemCarBanner:View=ViewBindings.findChildViewById(root,R.id.item_car_banner)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.item_car_banner)}")
        // Unlike the other containers, this one is cast right away, so a non-ConstraintLayout
        // banner fails before its two text views are looked up.
        val cbsiClItemCarBanner:ConstraintLayout=itemCarBanner as ConstraintLayout
        val tvBindCarServe:TextView=ViewBindings.findChildViewById(itemCarBanner,R.id.tv_bind_car_serve_item_car_banner)?: throw NullPointerException("Missing required view with ID: ${itemCarBanner.resources.getResourceName(R.id.tv_bind_car_serve_item_car_banner)}")
        val tvIntoCarDemo:TextView=ViewBindings.findChildViewById(itemCarBanner,R.id.tv_into_car_demo)?: throw NullPointerException("Missing required view with ID: ${itemCarBanner.resources.getResourceName(R.id.tv_into_car_demo)}")
        // The same ConstraintLayout fills the first two parameters, the same way inCarData does
        // for the car data binding.
        val itemCarBannerBinding=ServeItemCarBannerBinding(cbsiClItemCarBanner,cbsiClItemCarBanner,tvBindCarServe,tvIntoCarDemo)

        // The remaining fifteen views are searched from root across every child subtree, including
        // the included sections. If one of these ids also existed inside an include, the first
        // matching child of root would win.
        val itemCarMode:ScrollView=ViewBindings.findChildViewById(root,R.id.item_car_mode)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.item_car_mode)}")
        val ivCar:ImageView=ViewBindings.findChildViewById(root,R.id.iv_car)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv_car)}")
        val llLife:LinearLayout=ViewBindings.findChildViewById(root,R.id.ll_life)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_life)}")
        val llSpeed:LinearLayout=ViewBindings.findChildViewById(root,R.id.ll_speed)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_speed)}")
        val llSpeedBindcar:LinearLayout=ViewBindings.findChildViewById(root,R.id.ll_speed_bindcar)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_speed_bindcar)}")
        val llTip:LinearLayout=ViewBindings.findChildViewById(root,R.id.ll_tip)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_tip)}")
        // The lookup demands the module's own EnhancedProgressBar type. A plain ProgressBar with
        // this id would fail the assignment check.
        val progressbarLife:EnhancedProgressBar=ViewBindings.findChildViewById(root,R.id.progressbar_life)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressbar_life)}")
        val rl_car_info:RelativeLayout=ViewBindings.findChildViewById(root,R.id.rl_car_info)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rl_car_info)}")
        val rl_cards:RelativeLayout=ViewBindings.findChildViewById(root,R.id.rl_cards)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rl_cards)}")
        // The lookup needs a LottieAnimationView from the Lottie library here. Any other view
        // class with this id throws ClassCastException.
        val speed_loop:LottieAnimationView=ViewBindings.findChildViewById(root,R.id.speed_loop)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.speed_loop)}")
        val tv_car_number:TextView=ViewBindings.findChildViewById(root,R.id.tv_car_number)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_car_number)}")
        val tv_car_speed:TextView=ViewBindings.findChildViewById(root,R.id.tv_car_speed)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_car_speed)}")
        val tv_exit_demo_mode:TextView=ViewBindings.findChildViewById(root,R.id.tv_exit_demo_mode)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_exit_demo_mode)}")
        val tv_life:TextView=ViewBindings.findChildViewById(root,R.id.tv_life)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_life)}")
        val tv_vin_num:TextView=ViewBindings.findChildViewById(root,R.id.tv_vin_num)?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_vin_num)}")

        // root must be a LinearLayout, or the cast throws after all the lookups have already
        // passed. The constructor takes twenty-one positional arguments, with the three section
        // bindings after the two FrameLayouts. Four LinearLayouts in a row and the run of five
        // TextViews at the end share types, so keep their order in step with the binding class.
        return ServeFragmentBinding(root as LinearLayout,flCarMeg, flSpeed,serveLayoutCarDataBinding, demoBinding,
            itemCarBannerBinding,itemCarMode,ivCar,llLife,llSpeed,
            llSpeedBindcar,llTip,progressbarLife,rl_car_info,rl_cards,
            speed_loop,tv_car_number,tv_car_speed,tv_exit_demo_mode,tv_life,
            tv_vin_num)
    }

}
