/*
 * Client-side proxy that lets callers use a policy action object through the IpPolicyAction
 * interface, whether the object is remote or in the same process. All six operations have the same
 * two paths. While the reference is not local, the stub writes the operation name and arguments
 * into a request, invokes it, and decodes either the reply or a declared user exception. When it
 * is local, the stub borrows the servant through _servant_preinvoke, calls the matching
 * IpPolicyActionOperations method directly, and returns the servant in a finally block. The only
 * state is the fixed repository id list and the _opsClass constant that the local path hands to
 * the ORB.
 */
package org.telvivex.policy;

public class _IpPolicyActionStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements org.telvivex.policy.IpPolicyAction
{

    public _IpPolicyActionStub() {
    }

    /**
     * Gives the ORB the repository ids this stub answers to, for type checks such as _is_a: the
     * action interface itself plus the two interfaces it inherits.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * The stub's own id comes first, then the inherited ones; ids are compared as exact strings,
     * so the ':1.0' suffix is part of each match.
     */
    private String __ids[] = {
        "IDL:org/telvivex/policy/IpPolicyAction:1.0",
        "IDL:org/telvivex/IpInterface:1.0",
        "IDL:org/telvivex/policy/IpPolicy:1.0"
    };

    /**
     * Fetches the repository that owns this action. No arguments are written, so the request
     * carries only the operation name, and IpPolicyRepositoryHelper turns the reply into another
     * object reference.
     */
    public org.telvivex.policy.IpPolicyRepository getParentRepository() throws org.telvivex.TpCommonExceptions{
        // The test runs again on each pass: a RemarshalException ends the pass with nothing
        // thrown, so the call is retried, and if the reference has become local meanwhile, control
        // falls through to the servant path below.
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                // The true flag marks the request as expecting a response, which the result read
                // after _invoke depends on.
                org.omg.CORBA.portable.OutputStream _output = this._request("getParentRepository", true);
                _input = this._invoke(_output);
                org.telvivex.policy.IpPolicyRepository _result = org.telvivex.policy.IpPolicyRepositoryHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // A declared user exception arrives as an ApplicationException that carries its
                // repository id; the id selects the helper that rebuilds the typed exception from
                // the reply stream, and any unlisted id becomes a RuntimeException that names it.
                String _exception_id = _exception.getId();
                if (_exception_id.equals("IDL:org/telvivex/TpCommonExceptions:1.0"))
                    throw org.telvivex.TpCommonExceptionsHelper.read(_exception.getInputStream());
                else 
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            }finally {
                // Runs on return, on throw and before a retry; _input is still null here when
                // _invoke failed before handing back a stream.
                this._releaseReply(_input);
            }
        }
        // Local path: _servant_preinvoke is given the operation name and _opsClass, and a null
        // result means no usable co-located servant, so the stub throws UNKNOWN instead of trying
        // a remote call.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParentRepository", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The cast relies on the servant matching _opsClass, the type passed to _servant_preinvoke
        // just above.
        org.telvivex.policy.IpPolicyActionOperations _self = (org.telvivex.policy.IpPolicyActionOperations)_so.servant;
        try {
            org.telvivex.policy.IpPolicyRepository _result;
            _result = _self.getParentRepository();
            return _result;
        }finally {
            // Pairs with _servant_preinvoke on every exit, including when the servant itself
            // throws, so the ORB can undo what it set up for the call.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same shape as getParentRepository, but IpPolicyRuleHelper decodes the reply as a rule
     * reference; only TpCommonExceptions is declared, so every other user exception id surfaces as
     * a RuntimeException.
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
        org.telvivex.policy.IpPolicyActionOperations _self = (org.telvivex.policy.IpPolicyActionOperations)_so.servant;
        try {
            org.telvivex.policy.IpPolicyRule _result;
            _result = _self.getParentRule();
            return _result;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends the whole attribute array in one request, encoded by TpAttributeSetHelper. Nothing is
     * read back, but the reply stream is still kept in _input so that the finally block releases
     * it.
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
                // The ids are tested in order: common errors, access violation, then no
                // transaction in process. The first exact match is rethrown as its typed
                // exception.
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
        org.telvivex.policy.IpPolicyActionOperations _self = (org.telvivex.policy.IpPolicyActionOperations)_so.servant;
        try {
            // The caller's array reaches the servant as the same reference, with no marshalling
            // step in between.
            _self.setAttributes(newValues);
            return;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes the requested names with TpStringListHelper and reads back an attribute array with
     * TpAttributeSetHelper; unlike the setters, this operation declares only the common
     * exceptions.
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
        org.telvivex.policy.IpPolicyActionOperations _self = (org.telvivex.policy.IpPolicyActionOperations)_so.servant;
        try {
            org.telvivex.TpAttribute[] _result;
            _result = _self.getAttributes(attrNames);
            return _result;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Looks up one attribute. The name is a plain IDL string, so it goes out through write_string
     * rather than a helper; besides the common exceptions, name-space and syntax error ids are
     * mapped back to their typed exceptions.
     */
    public org.telvivex.TpAttribute getAttribute(java.lang.String attrName) throws org.telvivex.TpCommonExceptions, org.telvivex.policy.P_NAME_SPACE_ERROR, org.telvivex.policy.P_SYNTAX_ERROR{
        while(!this._is_local()){
            org.omg.CORBA.portable.InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = this._request("getAttribute", true);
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
        org.telvivex.policy.IpPolicyActionOperations _self = (org.telvivex.policy.IpPolicyActionOperations)_so.servant;
        try {
            org.telvivex.TpAttribute _result;
            _result = _self.getAttribute(attrName);
            return _result;
        }finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Single-value counterpart of setAttributes with the same three declared exceptions;
     * TpAttributeHelper encodes the one value and nothing is decoded from the reply.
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
        org.telvivex.policy.IpPolicyActionOperations _self = (org.telvivex.policy.IpPolicyActionOperations)_so.servant;
        try {
            _self.setAttribute(newValue);
            return;
        }finally {
            _servant_postinvoke(_so);
        }
    }
    /**
     * The servant type every local call here expects; _servant_preinvoke receives it, and each
     * direct call then casts the servant to this interface.
     */
    public static final java.lang.Class _opsClass = org.telvivex.policy.IpPolicyActionOperations.class;
}
