package com.eltedex.associate.ngoFlow.model;

import java.util.List;

/** The choices of the 1BA salary form: work categories, agent types, fixed and variable salaries. */
public class SalaryForm {

    private List<Info> categories;
    private List<Info> agent_types;
    private List<SalaryDetails> salary_types;
    private List<SalaryDetails> variable_salary_types;

    public List<Info> getCategories() {
        return categories;
    }

    public List<Info> getAgent_types() {
        return agent_types;
    }

    public List<SalaryDetails> getSalary_types() {
        return salary_types;
    }

    public List<SalaryDetails> getVariable_salary_types() {
        return variable_salary_types;
    }
}
