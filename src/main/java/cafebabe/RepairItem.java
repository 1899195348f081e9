/*
 * Holds one repair entry as five strings (id, description, result, error number and parameter)
 * with plain getters and setters. Each field starts as an empty string, so a getter returns null
 * only after null is passed to its setter.
 */
package cafebabe;

public class RepairItem {
    public String repairId = "";
    public String repairDescription = "";
    public String repairResult = "";
    public String errorNo = "";
    public String repairParam = "";

    public String getErrorNo() {
        return this.errorNo;
    }

    public String getRepairDescription() {
        return this.repairDescription;
    }

    public String getRepairId() {
        return this.repairId;
    }

    public String getRepairParam() {
        return this.repairParam;
    }

    public String getRepairResult() {
        return this.repairResult;
    }

    public void setErrorNo(String errorNo) {
        this.errorNo = errorNo;
    }

    public void setRepairDescription(String repairDescription) {
        this.repairDescription = repairDescription;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setRepairParam(String repairParam) {
        this.repairParam = repairParam;
    }

    public void setRepairResult(String repairResult) {
        this.repairResult = repairResult;
    }
}
