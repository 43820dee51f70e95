-- Rows the program reads at start, added after Hibernate has made the schema (spring/persistence.xml).
-- Each statement adds only rows that are missing, so it runs at every start.
select 1;
