/*
 * Mutable card data for a water purifier: getters and setters over volume, quality and temperature
 * readings with non-zero defaults, plus a five-slot status array, an index list and a skill
 * executor reference.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class WaterPurifierStatus extends CardData {
    /**
     * The water quality and volume readings start at -1 and keep that value until a setter
     * replaces them, so a reading that was never set reads back as -1.
     */
    public int tdsMin = -1;
    public int tdsMax = -1;
    public int netWaterTotal = -1;
    public int netWaterWeeklyTotal = -1;
    /**
     * Each has-flag is set separately from its totals; setting a total does not change the flag.
     */
    public boolean hasNetWater = false;
    public int productionWaterTotal = -1;
    public int productionWaterWeeklyTotal = -1;
    public boolean hasProductionWater = false;
    public int softWaterTotal = -1;
    /**
     * Stays null until setHomeSkill is called.
     */
    public HomeSkillExecutor homeSkill;
    /**
     * Both temperature bounds start at -273 rather than 0.
     */
    public int temperatureMin = -273;
    public int temperatureMax = -273;
    /**
     * infoNum starts at 0 and is set independently of index and status; nothing here keeps the
     * three in step.
     */
    public int infoNum = 0;
    /**
     * Starts empty with capacity 5; setIndex stores the given list reference rather than copying
     * it.
     */
    public List<Integer> index = new ArrayList<>(5);
    /**
     * Five entries, all false at first; getStatus and setStatus hand over the array itself, so
     * changes made through either are seen here.
     */
    public boolean[] status = {false, false, false, false, false};
    public boolean heaterSwitchOpen = false;

    public int getInfoNum() {
        return infoNum;
    }

    public int getNetWaterTotal() {
        return netWaterTotal;
    }

    public int getNetWaterWeeklyTotal() {
        return netWaterWeeklyTotal;
    }

    public int getProductionWaterTotal() {
        return productionWaterTotal;
    }

    public int getProductionWaterWeeklyTotal() {
        return productionWaterWeeklyTotal;
    }

    public int getSoftWaterTotal() {
        return softWaterTotal;
    }

    public HomeSkillExecutor getHomeSkill() {
        return homeSkill;
    }

    public List<Integer> getIndex() {
        return index;
    }

    public boolean[] getStatus() {
        return status;
    }

    public int getTdsMax() {
        return tdsMax;
    }

    public int getTdsMin() {
        return tdsMin;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public boolean getHasNetWater() {
        return hasNetWater;
    }

    public boolean getHasProductionWater() {
        return hasProductionWater;
    }

    public boolean getHeaterSwitchOpen() {
        return heaterSwitchOpen;
    }

    public void setHasNetWater(boolean hasNetWater) {
        this.hasNetWater = hasNetWater;
    }

    public void setHasProductionWater(boolean hasProductionWater) {
        this.hasProductionWater = hasProductionWater;
    }

    public void setHeaterSwitchOpen(boolean heaterIsOpen) {
        this.heaterSwitchOpen = heaterIsOpen;
    }

    public void setHomeSkill(HomeSkillExecutor homeSkill) {
        this.homeSkill = homeSkill;
    }

    public void setIndex(List<Integer> index) {
        this.index = index;
    }

    public void setInfoNum(int infoNum) {
        this.infoNum = infoNum;
    }

    public void setNetWaterTotal(int netWaterTotal) {
        this.netWaterTotal = netWaterTotal;
    }

    public void setNetWaterWeeklyTotal(int netWaterWeeklyTotal) {
        this.netWaterWeeklyTotal = netWaterWeeklyTotal;
    }

    public void setProductionWaterTotal(int productionWaterTotal) {
        this.productionWaterTotal = productionWaterTotal;
    }

    public void setProductionWaterWeeklyTotal(int productionWaterWeeklyTotal) {
        this.productionWaterWeeklyTotal = productionWaterWeeklyTotal;
    }

    public void setSoftWaterTotal(int softWaterTotal) {
        this.softWaterTotal = softWaterTotal;
    }

    public void setStatus(boolean[] status) {
        this.status = status;
    }

    public void setTdsMax(int tdsMax) {
        this.tdsMax = tdsMax;
    }

    public void setTdsMin(int tdsMin) {
        this.tdsMin = tdsMin;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }
}
