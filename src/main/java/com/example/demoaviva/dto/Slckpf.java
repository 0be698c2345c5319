/*
 * Plain Lombok-generated data holder for one fifteen-column result row, with accessors, value
 * equality and toString over all fields.
 */
package com.example.demoaviva.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class Slckpf {

    /**
     * Declared as Object, but getResult stores each column as a String.
     */
    private Object entity;
    private Object entityp;
    private Object company;
    private Object lcksts;
    private Object proctrancd;
    private Object user;
    private Object termId;
    private Object transactionTime;
    private Object transactionDate;
    private Object sysjob;
    private Object sysuser;
    private Object sysnbr;
    private Object user_profile;
    private Object job_name;
    private Object datime;

}
