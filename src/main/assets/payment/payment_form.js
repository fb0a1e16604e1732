// Fills the page's payment form with the given values (one hidden field per value that is set)
// and posts it to the gateway address.
function fillAndSubmit(data, action) {
    var form = document.getElementById("payment_form");
    while (form.firstChild) {
        form.removeChild(form.firstChild);
    }
    for (var name in data) {
        if (!data.hasOwnProperty(name) || data[name] === null || data[name] === undefined) {
            continue;
        }
        var input = document.createElement("input");
        input.type = "hidden";
        input.name = name;
        input.value = String(data[name]);
        form.appendChild(input);
    }
    form.action = action;
    form.submit();
}
