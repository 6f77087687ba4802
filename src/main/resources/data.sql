INSERT INTO revision_type (code, description, active) VALUES ('A', 'Increase Award', true);
INSERT INTO revision_type (code, description, active) VALUES ('B', 'Decrease Award', true);
INSERT INTO revision_type (code, description, active) VALUES ('E', 'Other', false);
INSERT INTO submission_type (code, description, active) VALUES ('PREAPP', 'Pre-application', true);
INSERT INTO submission_type (code, description, active) VALUES ('APP', 'Application', true);
INSERT INTO submission_type (code, description, active) VALUES ('CHANGE', 'Change/Corrected Application', false);
