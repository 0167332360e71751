/*
 * Client-side proxy for a policy condition object, exposing the IpPolicyCondition interface over
 * either a remote ORB connection or a servant in the same process. Each of the six operations
 * chooses its path with _is_local. The remote branch builds a request named after the operation,
 * marshals the arguments with the matching helpers, invokes it, and turns the reply or a declared
 * user exception back into Java values. The local branch obtains the servant from
 * _servant_preinvoke, calls the same method on IpPolicyConditionOperations, and always ends with
 * _servant_postinvoke. The stub keeps only its repository id list and the _opsClass constant the
 * local branch relies on.
 */
package org.telvivex.policy;

public class _IpPolicyConditionStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements org.telvivex.policy.IpPolicyCondition
{

    public _IpPolicyConditionStub() {
    }

    /**
     * Repository ids used by the ORB to decide which interfaces this reference supports: the
     * condition interface first, then the two it inherits.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Matches against these are exact string comparisons, so the version suffix after the colon
     * must agree as well.
     */
    private String __ids[] = {
        "IDL:org/telvivex/policy/IpPolicyCondition:1.0",
        "IDL:org/telvivex/IpInterface:1.0",
        "IDL:org/telvivex/policy/IpPolicy:1.0"
    };

    /**
     * Asks which repository the condition belongs to. The request has no arguments, and the reply
     * is decoded by IpPolicyRepositoryHelper into an object reference.
     */
    public org.telvivex.policy.IpPolicyRepository getParentRepository() throws org.telvivex.TpCommonExceptions{
        // The condition is checked at the start of every pass. A RemarshalException swallowed
        // below sends control back here for another remote attempt, or down to the local branch if
        // the reference is now co-located.
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // Passing true says a response is expected; the helper read after _invoke needs
                // that reply to exist.
                org.omg.CORBA.portable.OutputStream _output = this._request("getParentRepository", true);
                _input = this._invoke(_output);
                org.telvivex.policy.IpPolicyRepository _result = org.telvivex.policy.IpPolicyRepositoryHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // User exceptions come back wrapped in ApplicationException with their repository
                // id. Only the common exceptions id is declared here, so it is decoded into
                // TpCommonExceptions and any other id is reported through a RuntimeException.
                String _exception_id = _exception.getId();
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                // Always executed, including before a retry; when _invoke threw, _input is still
                // null at this point.
                this._releaseReply(_input);
            }
        }
        // Local branch: the ORB is given this operation's name and _opsClass, and a null servant
        // ends the call with UNKNOWN; no remote fallback is attempted.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParentRepository", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The servant is cast to the operations interface checked by _servant_preinvoke above.
        org.telvivex.policy.IpPolicyConditionOperations _self = (org.telvivex.policy.IpPolicyConditionOperations)_so.servant;
        try {
            org.telvivex.policy.IpPolicyRepository _result;
            _result = _self.getParentRepository();
            return _result;
        }finally {
            // Called whether the servant returns or throws, balancing every successful
            // _servant_preinvoke.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the rule that contains this condition, decoded by IpPolicyRuleHelper; its exception
     * handling matches getParentRepository.
     */
    public org.telvivex.policy.IpPolicyRule getParentRule() throws org.telvivex.TpCommonExceptions{
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = this._request("getParentRule", true);
                _input = this._invoke(_output);
                org.telvivex.policy.IpPolicyRule _result = org.telvivex.policy.IpPolicyRuleHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParentRule", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        org.telvivex.policy.IpPolicyConditionOperations _self = (org.telvivex.policy.IpPolicyConditionOperations)_so.servant;
        try {
            org.telvivex.policy.IpPolicyRule _result;
            _result = _self.getParentRule();
            return _result;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes all new attribute values at once through TpAttributeSetHelper. The operation returns
     * nothing, yet the reply stream is assigned to _input so it is released in the finally block.
     */
    public void setAttributes(org.telvivex.TpAttribute[] newValues) throws org.telvivex.TpCommonExceptions, org.telvivex.policy.P_ACCESS_VIOLATION, org.telvivex.policy.P_NO_TRANSACTION_IN_PROCESS{
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = this._request("setAttributes", true);
                org.telvivex.TpAttributeSetHelper.write(_output, newValues);
                _input = this._invoke(_output);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                // Three ids are declared here, tried in order: common errors, access violation and
                // no transaction in process; an id that matches none becomes a RuntimeException.
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:org/telvivex/policy/P_ACCESS_VIOLATION:1.0"))
                    throw org.telvivex.policy.P_ACCESS_VIOLATIONHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:org/telvivex/policy/P_NO_TRANSACTION_IN_PROCESS:1.0"))
                    throw org.telvivex.policy.P_NO_TRANSACTION_IN_PROCESSHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAttributes", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        org.telvivex.policy.IpPolicyConditionOperations _self = (org.telvivex.policy.IpPolicyConditionOperations)_so.servant;
        try {
            // In the local branch the array goes straight to the servant, so the servant sees the
            // caller's own array object.
            _self.setAttributes(newValues);
            return;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends the list of names through TpStringListHelper and decodes the answer as an attribute
     * array through TpAttributeSetHelper; only TpCommonExceptions is declared.
     */
    public org.telvivex.TpAttribute[] getAttributes(java.lang.String[] attrNames) throws org.telvivex.TpCommonExceptions{
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = this._request("getAttributes", true);
                org.telvivex.TpStringListHelper.write(_output, attrNames);
                _input = this._invoke(_output);
                org.telvivex.TpAttribute[] _result = org.telvivex.TpAttributeSetHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAttributes", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        org.telvivex.policy.IpPolicyConditionOperations _self = (org.telvivex.policy.IpPolicyConditionOperations)_so.servant;
        try {
            org.telvivex.TpAttribute[] _result;
            _result = _self.getAttributes(attrNames);
            return _result;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Fetches a single attribute by name. Because the name is a basic IDL string, write_string
     * encodes it directly. The name-space and syntax error ids are mapped to their own typed
     * exceptions alongside the common one.
     */
    public org.telvivex.TpAttribute getAttribute(java.lang.String attrName) throws org.telvivex.TpCommonExceptions, org.telvivex.policy.P_NAME_SPACE_ERROR, org.telvivex.policy.P_SYNTAX_ERROR{
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = this._request("getAttribute", true);
                // The name is the only argument, so it is the whole request body after the
                // operation header.
                _output.write_string(attrName);
                _input = this._invoke(_output);
                org.telvivex.TpAttribute _result = org.telvivex.TpAttributeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:org/telvivex/policy/P_NAME_SPACE_ERROR:1.0"))
                    throw org.telvivex.policy.P_NAME_SPACE_ERRORHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:org/telvivex/policy/P_SYNTAX_ERROR:1.0"))
                    throw org.telvivex.policy.P_SYNTAX_ERRORHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAttribute", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        org.telvivex.policy.IpPolicyConditionOperations _self = (org.telvivex.policy.IpPolicyConditionOperations)_so.servant;
        try {
            org.telvivex.TpAttribute _result;
            _result = _self.getAttribute(attrName);
            return _result;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets one attribute value, encoded by TpAttributeHelper; it declares the same three
     * exceptions as setAttributes and reads nothing from the reply.
     */
    public void setAttribute(org.telvivex.TpAttribute newValue) throws org.telvivex.TpCommonExceptions, org.telvivex.policy.P_ACCESS_VIOLATION, org.telvivex.policy.P_NO_TRANSACTION_IN_PROCESS{
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = this._request("setAttribute", true);
                org.telvivex.TpAttributeHelper.write(_output, newValue);
                _input = this._invoke(_output);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                // The ids are tested in the same order as in setAttributes, and the first exact
                // match decides which typed exception is thrown.
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:org/telvivex/policy/P_ACCESS_VIOLATION:1.0"))
                    throw org.telvivex.policy.P_ACCESS_VIOLATIONHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:org/telvivex/policy/P_NO_TRANSACTION_IN_PROCESS:1.0"))
                    throw org.telvivex.policy.P_NO_TRANSACTION_IN_PROCESSHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                this._releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAttribute", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        org.telvivex.policy.IpPolicyConditionOperations _self = (org.telvivex.policy.IpPolicyConditionOperations)_so.servant;
        try {
            _self.setAttribute(newValue);
            return;
        }finally {
            _servant_postinvoke(_so);
        }
    }
    /**
     * Type token for every local call in this stub; the ORB uses it in _servant_preinvoke, and
     * each call then casts the returned servant to this interface.
     */
    public static final java.lang.Class _opsClass = org.telvivex.policy.IpPolicyConditionOperations.class;
}
