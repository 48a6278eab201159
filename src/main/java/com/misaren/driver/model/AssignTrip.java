/*
 * Plain model holding one status string.
 */
package com.misaren.driver.model;

public class AssignTrip {
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
